/*
 * Sends the same default CartQuantity cart detail request as CartDetailLoadHandler, but binds the
 * result to CartDetailRefreshObserver, whose base is the non-blocking observer.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class CartDetailRefreshHandler(private val activity: CartActivityV2) :
    SugarHttpHandler(activity, R.id.fragment_cart_holder) {

    /**
     * Loads the cart detail and observes the result.
     */
    override fun execute() {
        val result = activity.cartViewModel.getCartDetail(CartQuantity())
        // When the view model returns null, no observer is attached.
        result?.observe(activity, CartDetailRefreshObserver(activity, this))
    }

}
