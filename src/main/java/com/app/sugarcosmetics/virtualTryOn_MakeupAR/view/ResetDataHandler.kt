/*
 * Sends a reset-data request built from a default SugarRequest through the activity's view model
 * and observes the reply with a ResetDataObserver bound to the container layout.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarRequest

class ResetDataHandler(private var activity: VTOLookActivity) : SugarHttpHandler(activity, null) {

    override fun execute() {
        activity.vtoViewModel.resetData(
            SugarRequest()
        )
            ?.observe(
                activity,
                ResetDataObserver(activity, this, activity.binding.containerLayout)
            )
    }

}
