/*
 * Fetches saved buy-the-look selections through the VTO view model with an empty SugarRequest,
 * observed by a BuyTheLookSyncObserver.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarRequest

class BuyTheLookSyncHandler(private val activity: VTOLookActivity)
    : SugarHttpHandler(activity) {

    override fun execute() {
        activity.getVtoViewModel().getBuyTheLookSync(SugarRequest())?.observe(
            activity,
            BuyTheLookSyncObserver(activity, this)
        )
    }
}
