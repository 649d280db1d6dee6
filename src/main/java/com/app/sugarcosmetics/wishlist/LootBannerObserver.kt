/*
 * Receives the loot banner response for the wish-list screen and publishes it to the activity's
 * lootBannerLiveData only when statusId is 1.
 */
package com.app.sugarcosmetics.wishlist

import android.widget.RelativeLayout
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver

class LootBannerObserver(
    private val activity: WishListActivity,
    handler: LootBannerTask,
    layout: RelativeLayout
) : SugarNonBlockingUiNetworkObserver<LootBannerResponse>(layout, activity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: LootBannerResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        // A null response or any other status leaves the current live-data value as it is, and a
        // null lootBannerLiveData makes the assignment do nothing.
        if (response != null && response.statusId == 1){
            activity.lootBannerLiveData?.value = response
        }
    }

    /**
     * Adds nothing to the base class's failure handling.
     */
    override fun responseIsOkWithFailFromSugarServer(response: LootBannerResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
    }
}
