/*
 * Runs the cart bestsellers request from cartViewModel under the fragment_cart_holder container
 * and hands the result to a BestsellerObserver.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class BestsellerLoadHandler(private val activity: CartActivityV2) :
    SugarHttpHandler(activity, R.id.fragment_cart_holder) {

    /**
     * Loads the cart bestsellers and observes the result.
     */
    override fun execute() {
        val result = activity.cartViewModel.getCartBestsellers()
        // A null result means nothing is observed; the observer is given this handler.
        result?.observe(activity, BestsellerObserver(activity, this))
    }

}
