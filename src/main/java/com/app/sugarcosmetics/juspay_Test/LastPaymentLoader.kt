/*
 * Sends the last payment details, which may be null, through the wallet view model and observes
 * the reply with a LastPaymentObserver tied to the activity's lifecycle.
 */
package com.app.sugarcosmetics.juspay_Test

import com.app.sugarcosmetics.entity.razorpay.LastPaymentDetails
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class LastPaymentLoader(
    private val activity: JusPayStatusActivity,
    private val details: LastPaymentDetails?,
) : SugarHttpHandler() {

    override fun execute() {
        JusPayStatusActivity.accessWalletViewModel(activity)
            .sendLastPaymentDetails(details)
            .observe(activity, LastPaymentObserver(activity, this))
    }
}
