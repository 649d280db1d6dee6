package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

/**
 * Runs the address lookup for the given key and hands the result to an observer tied to this
 * handler.
 */
class CartDataObserverHandler(
    private val cartActivity: CartActivityV2,
    private val key: String
) : SugarHttpHandler(cartActivity, R.id.fragment_cart_holder) {

    override fun execute() {
        // Nothing is observed when the lookup returns null, so no callback fires.
        cartActivity.binding2.lookupAddress(key)
            ?.observe(cartActivity, AddressLookupObserver(cartActivity, this))
    }
}
