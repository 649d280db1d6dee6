/*
 * Observes whatever productViewModel.q returns, tied to the activity, with a LootBannerObserver
 * that is given this handler.
 */
package com.app.sugarcosmetics.productscreen.activity

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class LootBannerHandler(private val activity: SwatchesShadeActivity) :
    SugarHttpHandler(activity) {

    override fun execute() {
        activity.productViewModel.q().observe(activity, LootBannerObserver(activity, this))
    }

}
