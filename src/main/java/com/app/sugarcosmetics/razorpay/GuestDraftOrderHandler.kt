/*
 * Creates a draft order for a guest checkout through the view model, with a
 * DraftOrderResponseObserver bound to the activity's lifecycle handling the reply.
 */
package com.app.sugarcosmetics.razorpay

import com.app.sugarcosmetics.entity.GuestDraftOrder
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class GuestDraftOrderHandler(private val activity: RazorPayActivityNew, private val order: GuestDraftOrder) : SugarHttpHandler() {
    override fun execute() {
        activity.viewModel.createGuestDraftOrder(order)?.observe(activity, DraftOrderResponseObserver(activity,this))
    }
}
