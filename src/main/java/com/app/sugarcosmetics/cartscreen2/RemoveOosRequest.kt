/*
 * Removes out-of-stock products through the activity's cart repository and observes the result
 * with a RemoveOosObserver, which receives the same list for its GWP sheet.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.removeOOS.RemoveOOS
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class RemoveOosRequest(
    private val cartActivity: CartActivityV2,
    private val oos: RemoveOOS?,
    private val list: ArrayList<*>,
) : SugarHttpHandler(cartActivity, R.id.fragment_cart_holder) {
    override fun execute() {
        // A null RemoveOOS skips the call entirely, so no observer is attached and no callback
        // runs.
        oos?.let { oosVal ->
            cartActivity.cartRepository.removeOOSProduct(oosVal)
                ?.observe(cartActivity, RemoveOosObserver(cartActivity, this, list))
        }
    }

}
