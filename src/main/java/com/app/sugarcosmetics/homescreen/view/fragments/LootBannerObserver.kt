/*
 * Receives the loot banner response and hands it to the home fragment. Both the success and
 * failure callbacks cast the response to LootBannerResponse and run the base handling before
 * anything else; the failure callback does nothing beyond that.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

/**
 * fragmentActivity is nullable but is cast to AppCompatActivity, so constructing this with a
 * detached fragment's null activity throws.
 */
class LootBannerObserver(sugarHttpHandler: LootBannerHandler,private val fragment: HomeFragment_V2, fragmentActivity: FragmentActivity?): SugarNonBlockingUiNetworkObserver<SugarResponse>(null, fragmentActivity as AppCompatActivity, sugarHttpHandler){
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleLootBannerSuccess(response as LootBannerResponse?)
    }
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleLootBannerFailure(response as LootBannerResponse?)
    }
    fun handleLootBannerSuccess(response:LootBannerResponse?){
        super.responseIsOkWithSuccessFromSugarServer(response)
        response?.let {
            // Only statusId 1 updates the fragment; other statuses and a null
            // recentlyViewedAdapter leave it unchanged.
            if(it.statusId==1)
            {
                fragment.recentlyViewedAdapter?.value=it
                println("""Obj: $it""")
            }
        }
    }
    fun handleLootBannerFailure(response: LootBannerResponse?){
        super.responseIsOkWithFailFromSugarServer(response)
    }
}
