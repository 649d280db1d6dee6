/*
 * Sends a bulk add-to-bag request through the activity's view model and hands the reply to a
 * BulkBuyObserver tied to the activity's lifecycle.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import com.app.sugarcosmetics.entity.Vto.VTOBulkBuyRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class BulkBuyHandler(private val activity: VTOLookActivity, private val request: VTOBulkBuyRequest) :
    SugarHttpHandler(activity, null) {

    override fun execute() {
        // If bulkBuy returns null, no observer is created or attached.
        activity.vtoViewModel.bulkBuy(request)
            ?.observe(
                activity,
                BulkBuyObserver(activity, this)
            )
    }

}
