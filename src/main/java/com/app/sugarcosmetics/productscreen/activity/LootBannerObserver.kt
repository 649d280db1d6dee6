/*
 * Receives the loot banner server response and passes it to the activity. Both overrides cast the
 * generic response to LootBannerResponse and delegate to typed handlers, which run the base
 * class's handling first. Only a success with statusId 1 is published to activity.lootBannerData.
 */
package com.app.sugarcosmetics.productscreen.activity

import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class LootBannerObserver(private val activity: SwatchesShadeActivity, handler: LootBannerHandler) :
    SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, handler) {

    fun handleLootBannerFailure(response: LootBannerResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
    }

    fun handleLootBannerSuccess(response: LootBannerResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        if (response != null) {
            // Any other status, or a null response, leaves the banner data already held by the
            // activity unchanged.
            if (response.statusId == 1) {
                activity.lootBannerData.value = response
            }
        }
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleLootBannerSuccess(response as LootBannerResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleLootBannerFailure(response as LootBannerResponse?)
    }
}
