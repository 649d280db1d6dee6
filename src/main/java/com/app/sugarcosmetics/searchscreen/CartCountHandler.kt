/*
 * Requests the cart count through the product view model's n call and hands the result to
 * CartCountResultObserver. The empty onPreExecute override means nothing runs in that step.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class CartCountHandler(
    private val activity: SearchScreenActivity,
    private val quantity: CartQuantity,
) :
    SugarHttpHandler(activity) {
    override fun execute() {
        activity.productViewModel.n(quantity)
            ?.observe(activity, CartCountResultObserver(activity, this))
    }

    override fun onPreExecute() {

    }
}
