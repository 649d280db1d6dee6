/*
 * Handles the CV data response for the activity. Both overrides cast the generic response to
 * VellvetteMasterResponse and delegate to typed handlers, which run the base class's handling
 * first. Failures pass the server message to k5.b. Successes log the body and may store its cv
 * block in activity.cvData.
 */
package com.app.sugarcosmetics.productscreen.activity

import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class VellvetteHomeObserver(private val activity: SwatchesShadeActivity, handler: VellvetteHomeHandler)
    : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, handler) {

    fun handleVellvetteFailure(response: VellvetteMasterResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)

        response?.message?.let { com.microsoft.clarity.k5.b(activity).a(it.toString()) }
    }

    fun handleVellvetteSuccess(response: VellvetteMasterResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        println("Vellvette Home: " + response?.resbody.toString())
        response?.resbody?.cv?.let {
            // Only an active cv is stored; an inactive or missing one keeps whatever cvData the
            // activity already had.
            if (it.active == true) {
                activity.cvData = it
            }
        }
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleVellvetteSuccess(response as VellvetteMasterResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleVellvetteFailure(response as VellvetteMasterResponse?)
    }
}
