/*
 * When executed, sends the LastPaymentDetails to the view model's m and observes the result with a
 * PaymentLastPaymentObserver.
 */
package com.app.sugarcosmetics.juspay_Test

import com.app.sugarcosmetics.entity.razorpay.LastPaymentDetails
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class LastPaymentHandler(
    private val activity: JusPayPaymentActivity,
    private val details: LastPaymentDetails
):SugarHttpHandler() {
    override fun execute() {
        val lastpayment = JusPayPaymentActivity.getViewModel(activity).m(details)
        lastpayment.observe(activity,PaymentLastPaymentObserver(activity,this))
    }


}
