/*
 * Handles the home reply, passing the W view to the base observer. Each hook runs the base
 * handling first. On failure the message goes to b, and on success the body is kept only when its
 * cv is active.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR

import android.widget.RelativeLayout
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b

/**
 * Vellvette observer to handle Response for Home loading
 */
class VellvetteHomeObserver(
    private val activity: VTOShadesMakeupARActivity,
    handler: VellvetteHomeLoader,
    layout: android.view.View
) :
    SugarNonBlockingUiNetworkObserver<SugarResponse>(layout, activity, handler) {

    /**
     * Perform action when Vellvette Home load failed
     */
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        onVellvetteHomeFailed(response as VellvetteMasterResponse?)
    }

    /**
     * perform action when Vellvette Home loaded successfully
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        onVellvetteHomeSucceeded(response as VellvetteMasterResponse?)
    }

    /**
     * When Vellvette Home loaded failed
     */
    private fun onVellvetteHomeFailed(response: VellvetteMasterResponse?) {
        // A reply with no message shows nothing.
        response?.message?.let {
            b(activity).a(it.toString())
        }
    }

    /**
     * On Vellvette Home Loaded Successfully
     */
    private fun onVellvetteHomeSucceeded(response: VellvetteMasterResponse?) {
        println("Vellvette Home: " + response?.resbody)
        response?.resbody?.let {
            // If cv is null or inactive, the body is dropped and neither memberLiveData nor the
            // master config changes.
            if (it.cv?.active == true) {
                // If memberLiveData is null, only the AppStore copy is updated.
                activity.memberLiveData?.value = it
                // The same body object is also kept in AppStore.MasterConfig.
                AppStore.MasterConfig.masterResBody = it
            }
        }
    }
}
