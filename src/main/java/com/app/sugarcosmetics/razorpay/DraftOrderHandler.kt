/*
 * Places a cash-on-delivery order from the draft through the view model and passes the reply to
 * PlacedOrderCodObserver.
 */
package com.app.sugarcosmetics.razorpay

import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class DraftOrderHandler(private val activity: RazorPayActivityNew, private val order: DraftOrder) : SugarHttpHandler() {
    override fun execute() {
        activity.viewModel.placeCodOrder(order)?.observe(activity, PlacedOrderCodObserver(activity,this))
    }
}
