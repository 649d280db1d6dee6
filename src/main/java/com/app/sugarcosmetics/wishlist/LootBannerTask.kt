/*
 * Fetches the loot banner through the activity's loot banner view model and observes it with the
 * activity as lifecycle owner, so delivery stops once the activity is destroyed.
 */
package com.app.sugarcosmetics.wishlist

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class LootBannerTask(
    private val activity: WishListActivity
) : SugarHttpHandler(activity) {

    override fun execute() {
        val liveData = activity.getLootBannerViewModel().fetchLootBanner()
        liveData.observe(activity, LootBannerObserver(activity, this, activity.getBinding().M))
    }
}
