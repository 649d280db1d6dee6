/*
 * Sends a cart quantity update through the activity's cart view model and observes the result with
 * CartCountObserver.
 */
package com.app.sugarcosmetics.collections

import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddToCartHandler2(
    private val activity: CollectionActivityV2,
    private val quantity: CartQuantity
) : SugarHttpHandler(activity) {
    override fun execute() {
        val dataState = activity.peekCartViewModel().updateCartQuantity(quantity)
        // A null result attaches no observer, so the bag count is left as it was.
        dataState?.observe(
            activity, CartCountObserver(
                activity, this
            )
        )
    }

    override fun onPreExecute() {

    }
}
