/*
 * Starts an add-to-bag request for one swatch through the activity's bagViewModel. It binds an
 * AddSwatchToLootCartObserver to the returned LiveData, so a null result gets no callback.
 */
package com.app.sugarcosmetics.productscreen.activity

import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

// Observes the bag view model's response for the given swatch
class AddSwatchToLootCartHandler(
    private val activity: SwatchesShadeActivity,
    private val swatches: ProductWithSwatches
) : SugarHttpHandler(activity) {
    override fun execute() {
        activity.bagViewModel.addToCart(swatches)?.observe(
            activity,
            AddSwatchToLootCartObserver(activity, this, swatches)
        )
    }
}
