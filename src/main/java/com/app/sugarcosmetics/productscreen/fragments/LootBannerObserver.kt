/*
 * Receives the loot banner response and forwards it to the fragment's lootBannerLiveData only when
 * its statusId is 1. Failure responses get only the base handling.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver

class LootBannerObserver(
    handler: LootBannerFetchHandler,
    private val fragment: ProductFragment,
    activity: FragmentActivity?
) : SugarNonBlockingUiNetworkObserver<LootBannerResponse>(
    null,
    activity as AppCompatActivity,
    handler
) {

    override fun responseIsOkWithSuccessFromSugarServer(result: LootBannerResponse?) {

        super.responseIsOkWithSuccessFromSugarServer(result)
        // A null result or any other statusId leaves the LiveData untouched. A null
        // lootBannerLiveData also drops the value.
        if (result?.statusId == 1) {
            fragment.lootBannerLiveData?.value=result
        }
    }

    override fun responseIsOkWithFailFromSugarServer(result: LootBannerResponse?) {
        super.responseIsOkWithFailFromSugarServer(result)
    }
}
