/*
 * Fills the product fragment's recently viewed card from a handle lookup. A success response with
 * statusId 0 hides the card. Any other success shows the card, stores the product list on the
 * fragment, binds it and records its size in analytics.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.product.RecentlyViewedProduct
import com.app.sugarcosmetics.entity.product.RecentlyViewedProductResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.analytics.AnalyticsTracker
import com.microsoft.clarity.analytics.ProductTracker

/**
 * The first argument to the non-blocking base observer is null.
 */
class ProductFragmentRecentlyViewedObserver(
    handler: ProductFragmentRecentlyViewedHandler,
    private val fragment: ProductFragment,
    activity: FragmentActivity,
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
    null,
    activity as AppCompatActivity,
    handler
) {

    override fun responseIsOkWithSuccessFromSugarServer(recentlyViewedProductResponse: SugarResponse?) {
        onRecentlyViewedLoaded(recentlyViewedProductResponse as RecentlyViewedProductResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(recentlyViewedProductResponse: SugarResponse?) {
        onRecentlyViewedFailed(recentlyViewedProductResponse as RecentlyViewedProductResponse?)
    }

    fun onRecentlyViewedLoaded(recentlyViewedProductResponse: RecentlyViewedProductResponse?) {
        // The base class's success handling runs first.
        super.responseIsOkWithSuccessFromSugarServer(recentlyViewedProductResponse)
        // For example, a non-null response with statusId 0 hides the card. A null response takes
        // the else branch and shows the card with an empty list.
        if (recentlyViewedProductResponse != null && recentlyViewedProductResponse.statusId == 0) {
            fragment.fragmentProductBinding.layoutRecentlyViewed.mcvRecentlyViewedProduct.visibility = View.GONE
        } else {
            fragment.fragmentProductBinding.layoutRecentlyViewed.mcvRecentlyViewedProduct.visibility = View.VISIBLE
            // A null response or a resbody that is not an ArrayList is stored as an empty list.
            fragment.recentlyViewed =
                (recentlyViewedProductResponse?.resbody as? ArrayList<RecentlyViewedProduct>) ?: ArrayList()
            // Binding happens only while the fragment is added, but the list is stored on the
            // fragment either way.
            if (fragment.isAdded) {
                fragment.bindRecentlyViewed(fragment.recentlyViewed)
            }
            // Tracking needs a context, so it is skipped when the fragment is detached.
            if (fragment.isAdded) {
                AnalyticsTracker.trackRecentlyViewedCount(fragment.requireContext(), fragment.recentlyViewed.size)
                ProductTracker.logRecentlyViewedCount(fragment.requireContext(), fragment.recentlyViewed.size)
            }
            // When a trial is active, the card is hidden again after the list has already been
            // bound and tracked.
            if (AppStore.trialActive == true) {
                fragment.fragmentProductBinding.layoutRecentlyViewed.mcvRecentlyViewedProduct.visibility = View.GONE
            }
        }
    }

    fun onRecentlyViewedFailed(recentlyViewedProductResponse: RecentlyViewedProductResponse?) {

    }


}
