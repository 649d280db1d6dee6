/*
 * Sends the status params to the checkout view model's checkPaymentStatus and observes the reply
 * with a PaymentStatusObserver, which receives orderRef for reporting failures.
 */
package com.app.sugarcosmetics.juspay_Test

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import java.util.HashMap

class PaymentStatusLoader(
    private val activity: JusPayStatusActivity,
    private val params: HashMap<*, *>,
    private val orderRef: String?,
) : SugarHttpHandler(activity) {

    override fun execute() {
        JusPayStatusActivity.accessCheckoutViewModel(activity)
            .checkPaymentStatus(params)
            .observe(activity, PaymentStatusObserver(activity, this, orderRef))
    }
}
