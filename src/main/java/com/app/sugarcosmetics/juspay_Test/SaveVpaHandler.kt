/*
 * When executed, sends the JustPayVpa to the view model's l and observes the result with a
 * SaveVpaObserver. Nothing is observed if l returns null.
 */
package com.app.sugarcosmetics.juspay_Test

import com.app.sugarcosmetics.entity.placedorder.JustPayVpa
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class SaveVpaHandler(
    private val activity: JusPayPaymentActivity,
    private val vpa:JustPayVpa,
):SugarHttpHandler() {
    override fun execute() {
        val saveVPA = JusPayPaymentActivity.getViewModel(activity).l(vpa)
        saveVPA?.observe(activity,SaveVpaObserver(activity,this))
    }
}
