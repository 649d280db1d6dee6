/*
 * Receives loot-timer responses for LootTimerHandler. The success and failure callbacks both cast
 * to LootTimerResponse before delegating to the base observer. The success path then writes timer
 * fields into AppStore.accessor and drives the home fragment's timer and banner.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.loot.LootTimerResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.b

class LootTimerObserver(
    handler: LootTimerHandler,
    private val homeFragment: HomeFragment_V2,
    activity: FragmentActivity
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
    view = null,
    activity = activity as AppCompatActivity,
    handler = handler
) {
    /**
     * On a status of 1 with both current and end times present and the home fragment's view alive,
     * stores timer state and starts the loot timer.
     */
    override fun responseIsOkWithSuccessFromSugarServer(r: SugarResponse?) {
        val m = r as LootTimerResponse?
        super.responseIsOkWithSuccessFromSugarServer(m)
        // A null response stops here, after the base call.
        val response = m ?: return
        if (response.statusId == 1) {
            println("Start Raid Called")
            val resbody = response.resbody
            if (resbody?.current_time != null && resbody.end_time != null &&
                homeFragment.isAdded && homeFragment.view != null
            ) {
                AppStore.accessor.run {
                    trialActive = true
                    authToken = b.a.e(homeFragment.requireContext())
                    timestamp = resbody.current_time
                    startTime = resbody.start_time
                    endTime = resbody.end_time
                    // The duration is end minus current; for example, current_time 1000 and
                    // end_time 61000 give 60000.
                    cacheDurationMs = resbody.end_time - resbody.current_time
                    com.microsoft.clarity.o4.a.a.e(resbody.end_time - resbody.current_time, 1000L)
                }
                homeFragment.startLootTimer()
                // The banner is shown only when no raid is already active, though the timer starts
                // either way.
                if (!homeFragment.isRaidActive) {
                    homeFragment.showLootBanner()
                }
            }
        }


    }

    override fun responseIsOkWithFailFromSugarServer(r: SugarResponse?) {
        // Any response type other than LootTimerResponse or null throws ClassCastException here.
        val sugarResponse: LootTimerResponse? = r as LootTimerResponse?
        super.responseIsOkWithFailFromSugarServer(sugarResponse)
    }
}
