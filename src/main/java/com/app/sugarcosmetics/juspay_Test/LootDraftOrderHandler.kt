/*
 * When executed, logs the given DraftOrder and sends it through the order view model's H. The
 * result is observed with a LootDraftOrderObserver. Unlike DraftOrderHandler, there is no null
 * check.
 */
package com.app.sugarcosmetics.juspay_Test

import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class LootDraftOrderHandler(
    private val order:DraftOrder,
    private val activity: JusPayPaymentActivity
):SugarHttpHandler() {
    override fun execute() {
        println("Loot Draft Order Object$order")
        val lootDraftOrder = JusPayPaymentActivity.getOrderViewModel(activity)
            .H(order)
        lootDraftOrder.observe(
            activity,
            LootDraftOrderObserver(activity, this)
        )
    }
}
