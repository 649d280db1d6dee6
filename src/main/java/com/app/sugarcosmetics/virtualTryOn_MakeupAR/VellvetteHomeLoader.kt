/*
 * Sends the home request with a new SugarRequest through memberData and hands the reply to a
 * VellvetteHomeObserver tied to the W view.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarRequest

/**
 * Vellvette Handler for home loading
 */
class VellvetteHomeLoader(private val activity: VTOShadesMakeupARActivity) : SugarHttpHandler(activity) {
    /**
     * Send Web call
     */
    override fun execute() {
        val viewModel = activity.memberData
        val sugarRequest = SugarRequest()
        val liveData = viewModel.fetchVellvetteHome(sugarRequest)
        // With null LiveData, no observer is attached.
        liveData?.observe(activity,
            VellvetteHomeObserver(activity, this, activity.binding.W)
        )
    }
}
