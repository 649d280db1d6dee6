/*
 * Asks the cart view model for the cart count and routes the result to an AddToCartObserver tied
 * to the activity's lifecycle.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddToCartHandler(private val activity: VTOLookActivity)
    : SugarHttpHandler(activity) {

    /**
     * Empty override, so nothing runs before the request is issued.
     */
    override fun onPreExecute() {}

    override fun execute() {
        activity.getCartViewModel().getCartCount(CartQuantity())?.observe(
            activity,
            AddToCartObserver(activity, this)
        )
    }
}
