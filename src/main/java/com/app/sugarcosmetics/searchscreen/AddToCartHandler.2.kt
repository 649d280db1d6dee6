package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddToCartHandler(
    private val activity: UpdateSearchScreenActivity,
    private val quantity: CartQuantity
) :
    SugarHttpHandler(activity) {

    /**
     * Empty override, so no pre-execute work runs for cart updates.
     */
    override fun onPreExecute() {

    }

    override fun execute() {
        activity.cartViewModel.updateCartQuantity(quantity)
            ?.observe(activity, AddToCartObserver(activity, this@AddToCartHandler))
    }

}
