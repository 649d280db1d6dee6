/*
 * Submits the draft order through placeCodOrder, as DraftOrderHandler does, but sends the reply to
 * PlacedOrderCodObserverAlt, which keeps the saved checkout address.
 */
package com.app.sugarcosmetics.razorpay

import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class DraftOrderAltHandler(private val activity: RazorPayActivityNew, private val order: DraftOrder) : SugarHttpHandler() {
    override fun execute() {
        activity.viewModel.placeCodOrder(order)?.observe(activity, PlacedOrderCodObserverAlt(activity,this))
    }
}
