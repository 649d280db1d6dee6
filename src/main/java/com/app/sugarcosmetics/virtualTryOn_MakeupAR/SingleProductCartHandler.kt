package com.app.sugarcosmetics.virtualTryOn_MakeupAR

import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

/**
 * Single Product Cart Handler to make web call to add the product to cart
 */
class SingleProductCartHandler(private val activity: VTOShadesMakeupARActivity, private val product: SingleProduct) :
    SugarHttpHandler(activity) {

    /**
     * Send add to cart request and observe its response
     */
    override fun execute() {
        // The observer is tied to the activity's lifecycle, so callbacks stop once the activity is
        // destroyed. A null LiveData means no request is observed.
        val liveData = activity.cameraViewModel.addSingleProductToCart(product)
        liveData?.observe(activity, SingleProductCartObserver(activity, this))
    }
}
