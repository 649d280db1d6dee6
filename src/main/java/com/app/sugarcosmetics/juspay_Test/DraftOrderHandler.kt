/*
 * When executed, builds the offer draft order and sends it through the order view model's G. The
 * result is observed with a PaymentDraftOrderObserver.
 */
package com.app.sugarcosmetics.juspay_Test

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.microsoft.clarity.k5.d

class DraftOrderHandler(
    private val activity: JusPayPaymentActivity
):SugarHttpHandler() {
    override fun execute() {

        // buildOfferDraftOrder runs up to three times. The !! relies on the third call also
        // returning non-null.
        if (activity.buildOfferDraftOrder() != null) {
            println("Draft Order Object${activity.buildOfferDraftOrder()}")
            val draftOrder = JusPayPaymentActivity.getOrderViewModel(activity)
                .G(activity.buildOfferDraftOrder()!!)
            draftOrder.observe(
                activity,
                PaymentDraftOrderObserver(activity, this)
            )
        } else {
            // When the build returns null, no request is sent, and the message goes to
            // d(activity).a.
            d(activity).a("Oops! Something went wrong")
        }
    }
}
