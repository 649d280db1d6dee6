package com.app.sugarcosmetics.virtualTryOn_MakeupAR

import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

/**
 * Swatches Product Cart Handler to make web call to add swatches to cart
 */
class SwatchesCartHandler(private val activity: VTOShadesMakeupARActivity, private val swatches: ProductWithSwatches) :
    SugarHttpHandler(activity) {

    /**
     * Send add to cart request and observe its response
     */
    override fun execute() {
        // The observation is bound to the activity lifecycle. When the view model returns null, no
        // request is observed.
        val liveData = activity.cameraViewModel.addSwatchesToCart(swatches)
        liveData?.observe(activity, SwatchesCartObserver(activity, this))
    }
}
