/*
 * Asks the checkout view model to create a draft order and observes the reply with a
 * DraftOrderObserver bound to this loader and the activity's lifecycle.
 */
package com.app.sugarcosmetics.juspay_Test

import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class DraftOrderLoader(
    private val activity: JusPayStatusActivity,
    private val order: DraftOrder,
) : SugarHttpHandler(activity) {

    override fun execute() {
        JusPayStatusActivity.accessCheckoutViewModel(activity)
            .createDraftOrder(order)
            .observe(activity, DraftOrderObserver(activity, this))
    }
}
