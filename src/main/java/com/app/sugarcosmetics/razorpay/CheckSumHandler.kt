/*
 * Asks the view model for a checksum for the given draft order and sends the reply to a
 * CheckSumObserver tied to the activity's lifecycle.
 */
package com.app.sugarcosmetics.razorpay

import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class CheckSumHandler(private val activity: RazorPayActivityNew, private val order: DraftOrder) : SugarHttpHandler() {
    override fun execute() {
        activity.viewModel.getCheckSum(order)?.observe(activity, CheckSumObserver(activity,this))
    }
}
