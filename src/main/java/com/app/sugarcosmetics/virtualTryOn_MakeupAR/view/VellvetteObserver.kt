/*
 * Handles the Vellvette master response. On success it attaches the body to the current look data
 * and stores it in the app-wide master config; on failure it hands any server message to b.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import android.widget.RelativeLayout
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.microsoft.clarity.k5.b

class VellvetteObserver(
    private var activity: VTOLookActivity,
    handler: VellvetteHandler,
    showLoader: RelativeLayout
) : SugarNonBlockingUiNetworkObserver<VellvetteMasterResponse>(
    showLoader,
    activity,
    handler
) {
    override fun responseIsOkWithSuccessFromSugarServer(response: VellvetteMasterResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)

        println("Vellvette Home: ${response?.resbody}")

        if (response != null && response?.resbody != null) {
            var resbody = response!!.resbody!!
            // If no look data exists yet, the helper is null and the live data is set back to
            // null, but the master config below is still updated.
            var vtoVellvetteLookDataHelper = activity.getVtoLookDataLiveData().value
            vtoVellvetteLookDataHelper?.vellvetteMasterResponse = resbody
            activity.getVtoLookDataLiveData().value = vtoVellvetteLookDataHelper
            println("vtoLookDataHelper 2: ${vtoVellvetteLookDataHelper}")
            AppStore.MasterConfig.setMasterResBody(resbody)
            // The config is disabled right after its body is stored.
            AppStore.MasterConfig.setEnabled(false)
        }

    }

    override fun responseIsOkWithFailFromSugarServer(response: VellvetteMasterResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        if (response?.message != null) {
            b(activity).a(response.message.toString())
        }
    }
}
