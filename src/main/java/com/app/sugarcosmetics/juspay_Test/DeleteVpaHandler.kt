/*
 * When executed, sends the DeleteVpa to the view model's n and observes the result with a
 * DeleteVpaObserver. Nothing is observed if n returns null.
 */
package com.app.sugarcosmetics.juspay_Test

import com.app.sugarcosmetics.entity.placedorder.DeleteVpa
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class DeleteVpaHandler(
    private val activity: JusPayPaymentActivity,
    private val vpa:DeleteVpa
):SugarHttpHandler() {
    override fun execute() {
        //call delete vpa
        val deleteVPA = JusPayPaymentActivity.getViewModel(activity).n(vpa)
        deleteVPA?.observe(activity,DeleteVpaObserver(activity,this))
    }
}
