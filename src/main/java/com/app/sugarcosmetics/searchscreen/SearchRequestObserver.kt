/*
 * Receives the Vellvette master response requested by SearchRequestHandler. On success its resbody
 * is published to the activity's searchLiveData, and on a server-reported failure its message is
 * passed to b(activity).a. Each path first runs the matching base-class handling.
 */
package com.app.sugarcosmetics.searchscreen

import android.widget.RelativeLayout

import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b

class SearchRequestObserver(private val activity: UpdateSearchScreenActivity, handler: SearchRequestHandler, layout: RelativeLayout) : SugarNonBlockingUiNetworkObserver<SugarResponse>(layout, activity, handler) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleSuccessResponse(response as VellvetteMasterResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleFailResponse(response as VellvetteMasterResponse?)
    }

    private fun handleFailResponse(response: VellvetteMasterResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        // With a null message, only the base handling runs.
        if(response?.message !=null)
        b(activity).a(response.message.toString())
    }

    private fun handleSuccessResponse(response: VellvetteMasterResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        println("Vellvette Home: ${response?.resbody}")
        // A null resbody or a null searchLiveData leaves the current value unchanged.
        response?.resbody?.let { activity.searchLiveData?.value = it }}
}
