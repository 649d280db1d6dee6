/*
 * Starts an add-to-cart request for one product from the landing screen and hands the resulting
 * live data to an AddToCartObserver, along with the optional recently viewed record and the image
 * view that is later animated.
 */
package com.app.sugarcosmetics.landingscreen

import androidx.appcompat.widget.AppCompatImageView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.product.RecentlyViewedProduct
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

internal class AddToCartHandler(private val activity: LandingPageActivity,
                                private val product: SingleProduct,
                                private val recentlyViewed: RecentlyViewedProduct?,
                                private val view: AppCompatImageView,
                                ): SugarHttpHandler(activity, R.id.lp_main){
    override fun execute() {
        // The safe call means that when addToCart returns null, no observer is attached and
        // nothing further happens.
        LandingPageActivity.getCartFeatureFor(activity).addToCart(product)?.observe(activity, AddToCartObserver(activity, this, recentlyViewed, view))
    }

}
