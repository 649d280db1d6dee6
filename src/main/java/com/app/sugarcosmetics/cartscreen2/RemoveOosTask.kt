/*
 * Asks the cart repository to remove the items described by oos and observes the result with
 * RemoveOosAfterCouponObserver, which receives the list; this class does not read the list itself.
 * When oos is null, execute does nothing.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.removeOOS.RemoveOOS
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class RemoveOosTask(
    private val cartActivity: CartActivityV2,
    private val oos: RemoveOOS?,
    private val list: ArrayList<*>,
) : SugarHttpHandler(cartActivity, R.id.fragment_cart_holder) {

    override fun execute() {
        oos?.let {
            cartActivity.cartRepository.removeOos(it)
                ?.observe(
                    cartActivity,
                    RemoveOosAfterCouponObserver(cartActivity, this, list)
                )
        }
    }
}
