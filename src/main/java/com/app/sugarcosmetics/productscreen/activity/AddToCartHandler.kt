/*
 * Starts an add-to-cart request for one swatch through the activity's wishlistViewModel. It binds
 * an AddToCartObserver to the returned LiveData, so a null result is never observed.
 */
package com.app.sugarcosmetics.productscreen.activity

import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

// Observes the view model's add-to-cart response for the given swatch
class AddToCartHandler(
    private val activity: SwatchesShadeActivity,
    private val swatches: ProductWithSwatches
) : SugarHttpHandler(activity) {
    override fun execute() {
        activity.wishlistViewModel.addSwatchesToCart(swatches)?.observe(
            activity,
            AddToCartObserver(activity, this, swatches)
        )
    }
}
