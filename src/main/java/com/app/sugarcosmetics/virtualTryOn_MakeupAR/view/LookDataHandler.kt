/*
 * Loads the look data through the VTO view model and observes it with a LookDataObserver tied to
 * the activity.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class LookDataHandler(private val activity: VTOLookActivity)
    : SugarHttpHandler(activity) {

    override fun execute() {
        activity.getVtoViewModel().getVtoLookData()?.observe(
            activity,
            LookDataObserver(activity, this)
        )
    }

}
