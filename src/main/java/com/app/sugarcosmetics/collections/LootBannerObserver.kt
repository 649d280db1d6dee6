/*
 * Receives the loot banner response and passes null as its base view group. On success it
 * publishes the response to the activity's cart LiveData only when statusId is 1. On failure it
 * only runs the base observer's failure handling.
 */
package com.app.sugarcosmetics.collections

import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class LootBannerObserver(
    private val activity: CollectionActivityV2,
    handler: LootBannerHandler
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleLootBannerSuccess(response as LootBannerResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleLootBannerFailure(response as LootBannerResponse?)
    }

    fun handleLootBannerSuccess(
        lootBannerResponse: LootBannerResponse?
    ) {

        super.responseIsOkWithSuccessFromSugarServer(lootBannerResponse)
        lootBannerResponse?.let {
            // Any other statusId, or a null response, leaves the LiveData value unchanged.
            if (it.statusId == 1) {
                // Assigning value directly needs the main thread, and LiveData delivers observer
                // callbacks there.
                activity.getCartLiveData()?.value = it
            }
        }
    }

    fun handleLootBannerFailure(
        lootBannerResponse: LootBannerResponse?
    ) {
        super.responseIsOkWithFailFromSugarServer(lootBannerResponse)
    }
}
