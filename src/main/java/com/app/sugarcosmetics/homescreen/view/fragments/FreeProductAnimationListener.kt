/*
 * Handles the floating free-product animation. When it starts, it records in AppStore that the
 * animation was shown. When it ends, it hides the floating view and, if requested, tracks and
 * shows the product. Cancel and repeat do nothing.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.animation.Animator
import android.view.View
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.microsoft.clarity.analytics.AnalyticsTracker

class FreeProductAnimationListener(private val homeFragment: HomeFragment_V2,
                                   private val showOnEnd: Boolean,
                                   private val product: FreeEventProduct?) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        AppStore.accessor.setFreeProductAnimationShown(true)
    }

    override fun onAnimationEnd(animation: Animator) {
        homeFragment.mBinding?.ltFloating?.setVisibility(View.GONE)
        // The product is shown only when it is non-null and its banner status is "new_cycle"; a
        // missing banner fails this check.
        if (showOnEnd && product != null && product.productBanner?.customer_status == "new_cycle") {
            AnalyticsTracker.trackFreeProduct("home screen", "product", product)
            homeFragment.showFreeProduct(product)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
