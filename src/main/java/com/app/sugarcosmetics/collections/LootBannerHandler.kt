/*
 * Fetches the loot banner through the home view model and observes it with LootBannerObserver,
 * bound to the activity's lifecycle.
 */
package com.app.sugarcosmetics.collections

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class LootBannerHandler(
    private val activity: CollectionActivityV2
) : SugarHttpHandler(activity) {

    override fun execute() {

        activity.homeViewModel.fetchLootBanner()
            .observe(
                activity,
                LootBannerObserver(
                    activity,
                    this
                )
            )
    }
}
