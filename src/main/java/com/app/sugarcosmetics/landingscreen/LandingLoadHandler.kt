/*
 * Starts the landing-data load for one handle: execute asks the activity's cart helper for the
 * LiveData and, when one is returned, observes it with a new LandingDataObserver tied to the
 * activity's lifecycle.
 */
package com.app.sugarcosmetics.landingscreen

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class LandingLoadHandler(activity: LandingPageActivity, handle: String) :
    SugarHttpHandler(activity, R.id.lp_main) {

    private val activity: LandingPageActivity
    private val handle: String

    init {
        this.activity = activity
        this.handle = handle
    }

    override fun execute() {
        val landingDataObserver: LandingDataObserver
        var mutableLiveData =
            LandingPageActivity.getCartHelperFor(activity).loadLandingData(handle)
        // A null LiveData means nothing is observed, so no observer callback follows from this
        // call.
        if (mutableLiveData != null) {
            landingDataObserver = LandingDataObserver(
                activity,
                this,
                handle,
                LandingPageActivity.getBinding(activity)?.progressBar
            )
            mutableLiveData.observe(activity, landingDataObserver)
        }
    }
}
