/*
 * When executed, passes upiId to the view model's O and observes the result with a
 * CheckVpaObserver. Nothing is observed if O returns null.
 */
package com.app.sugarcosmetics.juspay_Test

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class CheckVpaHandler(
    private val activity: JusPayPaymentActivity,
    private val upiId:String
):SugarHttpHandler() {
    override fun execute() {
        //call check vpa API
        val checkVPA = JusPayPaymentActivity.getViewModel(activity).O(upiId)
        checkVPA?.observe(activity,CheckVpaObserver(activity,this,upiId))
    }
}
