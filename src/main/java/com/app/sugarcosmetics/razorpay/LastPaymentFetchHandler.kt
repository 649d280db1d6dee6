/*
 * Fetches the last payment record for the given details and hands the reply to a
 * LastPaymentObserver that is observed for the activity's lifetime.
 */
package com.app.sugarcosmetics.razorpay

import com.app.sugarcosmetics.entity.razorpay.LastPaymentDetails
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class LastPaymentFetchHandler(private val activity: RazorPayActivityNew, private val details: LastPaymentDetails) : SugarHttpHandler() {
    override fun execute() {
        activity.viewModel.fetchLastPayment(details).observe(activity, LastPaymentObserver(activity,this))
    }
}
