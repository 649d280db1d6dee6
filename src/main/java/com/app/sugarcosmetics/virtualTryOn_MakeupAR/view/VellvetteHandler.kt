/*
 * Requests the Vellvette master data with an empty SugarRequest, observed by a VellvetteObserver
 * that also receives the activity's loader layout.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarRequest

class VellvetteHandler(private val activity: VTOLookActivity)
    : SugarHttpHandler(activity) {

    override fun execute() {
        activity.getVellvetteViewModel().getVellvetteMaster(SugarRequest())?.observe(
            activity,
            VellvetteObserver(activity, this, activity.getBinding().vellvetteLoaderLayout)
        )
    }
}
