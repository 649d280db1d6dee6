package com.app.sugarcosmetics.virtualTryOn_MakeupAR

import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

/**
 * Cart Quantity update handler to make web call
 */
class CartQuantityUpdateHandler(private val activity: VTOShadesMakeupARActivity, private val quantity: CartQuantity) :
    SugarHttpHandler(activity) {
    /**
     * This is left empty so the usual pre-request step is skipped for quantity updates.
     */
    override fun onPreExecute() {
    }

    /**
     * Handle web call to update cart quantity
     */
    override fun execute() {
        // The observer is bound to the activity lifecycle, and a null LiveData sends no
        // observation.
        val liveData = activity.cameraViewModel.updateCartQuantity(quantity)
        liveData?.observe(activity, CartCountObserver(activity, this))
    }
}
