/*
 * Handles the home data reply after the base observer's handling. A failure message is passed on
 * as text, and nothing happens when there is no message. A successful body is logged and stored as
 * the activity's video playlist value, which AddToCartObserver later reads for the member state.
 */
package com.app.sugarcosmetics.landingscreen

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b

internal class HomeObserver(private val activity: LandingPageActivity, handler: HomeHandler): SugarNonBlockingUiNetworkObserver<SugarResponse>(
    null,
    activity,
    handler){
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleFailure(response as VellvetteMasterResponse?)
    }

    fun handleFailure(response: VellvetteMasterResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        if (response?.message!=null){
            b(activity).a(response.message.toString())
        }
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleSuccess(response as VellvetteMasterResponse?)
    }

    fun handleSuccess(response: VellvetteMasterResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        AppStore.log("Vellvette Home: ${response?.resbody}")
        // A null body leaves the previous playlist value untouched rather than clearing it. If the
        // playlist live data itself is null, the assignment is skipped by the safe call.
        if (response?.resbody!=null){
            LandingPageActivity.getVideoPlaylistFor(activity)?.value = response.resbody
        }
    }

}
