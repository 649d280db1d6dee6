/*
 * Fetches the thank-you page for a receipt and attaches ReceiptStatusObserver, passing showCod
 * through to decide the follow-up screen.
 */
package com.app.sugarcosmetics.juspay_Test

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class ReceiptStatusHandler(private val activity: JusPayStatusActivity, private val showCod: Boolean):
    SugarHttpHandler() {

    override fun execute() {
        val vm = JusPayStatusActivity.accessCheckoutViewModel(activity)
        // A second payment uses the pending receipt; otherwise the receipt comes from the draft
        // order's body.
        val receipt = if (JusPayStatusActivity.isSecondPayOf(activity)) JusPayStatusActivity.getPendingReceipt(activity) else activity.draftOrder.resbody?.receipt
        // The !! throws NullPointerException when the chosen receipt is null, so a receipt must
        // exist before execute runs.
        val observable = vm.getThankYouPage(receipt!!)
        observable?.observe(activity, ReceiptStatusObserver(activity, this, showCod))
    }
}
