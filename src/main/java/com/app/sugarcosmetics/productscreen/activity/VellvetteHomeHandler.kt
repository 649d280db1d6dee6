/*
 * Fetches CV data by passing an empty SugarRequest to bagViewModel.r and observing the result on
 * the activity with a VellvetteHomeObserver. If r returns null, nothing is observed.
 */
package com.app.sugarcosmetics.productscreen.activity

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarRequest

class VellvetteHomeHandler(private val activity: SwatchesShadeActivity) : SugarHttpHandler(activity) {

    override fun execute() {
        val cvDataRequest = SugarRequest()

        val cvDataLiveData = activity.bagViewModel.r(cvDataRequest)
        cvDataLiveData?.observe(activity, VellvetteHomeObserver(activity, this))
    }

}
