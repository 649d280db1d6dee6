/*
 * Fetches the vellvette master data with an empty SugarRequest and observes it with
 * VellvetteObserver, which receives the binding's S RelativeLayout as its view group.
 */
package com.app.sugarcosmetics.collections

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarRequest

class VellvetteHandler(
    private val activity: CollectionActivityV2
) : SugarHttpHandler(activity) {

    override fun execute() {

        val vellvetteLiveData = activity.vellvetteViewModel.fetchVellvetteMaster(SugarRequest())

        val layout = CollectionActivityV2.getBinding(activity).S
        // If the view model returns a null LiveData, no observer is added.
        vellvetteLiveData?.observe(
            activity,
            VellvetteObserver(activity, this, layout)
        )
    }

}
