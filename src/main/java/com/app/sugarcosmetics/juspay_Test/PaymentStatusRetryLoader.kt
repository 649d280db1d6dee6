/*
 * Sends the status params to the checkout view model's verifyPaymentStatus and observes the reply
 * with a PaymentStatusRetryObserver, passing orderRef along for failure reporting.
 */
package com.app.sugarcosmetics.juspay_Test

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import java.util.HashMap

class PaymentStatusRetryLoader(
    private val activity: JusPayStatusActivity,
    private val params: HashMap<*, *>,
    private val orderRef: String?,
) : SugarHttpHandler() {

    override fun execute() {
        JusPayStatusActivity.accessCheckoutViewModel(activity)
            .verifyPaymentStatus(params)
            .observe(activity, PaymentStatusRetryObserver(activity, this, orderRef))
    }
}
