/*
 * Sends the given buy-the-look sync request through the VTO view model and observes the result
 * with a BuyTheLookSyncRequestObserver tied to the activity.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import com.app.sugarcosmetics.entity.Vto.VTOBuyTheLookSyncRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class BuyTheLookSyncRequestHandler(private val activity: VTOLookActivity, private val request: VTOBuyTheLookSyncRequest)
    : SugarHttpHandler(activity, null) {

    override fun execute() {
        activity.getVtoViewModel().syncBuyTheLook(request).observe(
            activity,
            BuyTheLookSyncRequestObserver(activity, this)
        )
    }
}
