/*
 * Requests the cart detail with a newly built default CartQuantity and observes it with
 * CartDetailLoadObserver; CartDetailRefreshHandler sends the same request but observes it through
 * CartDetailRefreshObserver.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class CartDetailLoadHandler(private val activity: CartActivityV2) :
    SugarHttpHandler(activity, R.id.fragment_cart_holder) {

    /**
     * Loads the cart detail and observes the result.
     */
    override fun execute() {
        val result = activity.cartViewModel.getCartDetail(CartQuantity())
        // A null result leaves nothing observed.
        result?.observe(activity, CartDetailLoadObserver(activity, this))
    }

}
