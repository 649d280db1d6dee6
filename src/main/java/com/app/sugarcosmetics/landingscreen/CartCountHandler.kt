/*
 * Requests the cart count for the given quantity and attaches a CartCountObserver to the result.
 * onPreExecute is overridden empty without calling super, so no pre-request step from the base
 * class runs.
 */
package com.app.sugarcosmetics.landingscreen

import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class CartCountHandler(
    private val activity: LandingPageActivity,
    private val quantity: CartQuantity
): SugarHttpHandler(activity) {
    override fun onPreExecute() {
    }

    override fun execute() {
        LandingPageActivity.getCartFeatureFor(activity).fetchCartCount(quantity)
            ?.observe(activity, CartCountObserver(activity, this))
    }
}
