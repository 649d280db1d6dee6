/*
 * Loads the loot banner from the activity's order view model and observes it with a
 * LootBannerObserver, using binding's l0 when a binding exists.
 */
package com.app.sugarcosmetics.paymentscreen

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class LootBannerHandler(private val activity: OrderPlacedActivity): SugarHttpHandler(activity) {

    override fun execute() {
        OrderPlacedActivity.peekOrderViewModel(activity).getLootBanner().observe(activity,LootBannerObserver(activity,this@LootBannerHandler,activity.getBinding()?.l0))
    }

}
