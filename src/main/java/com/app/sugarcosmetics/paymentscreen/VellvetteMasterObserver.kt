/*
 * On success, stores the master reply body in the shared AppStore.MasterConfig instance and sets
 * its enabled flag to false; on a fail reply, passes the server message to b(activity).a.
 */
package com.app.sugarcosmetics.paymentscreen

import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.AppStore
import com.microsoft.clarity.k5.b

/**
 * The handler parameter is nullable and goes straight to the base observer, with no progress bar.
 */
class VellvetteMasterObserver(private val activity: OrderPlacedActivity, handler: VellvetteMasterHandler?): SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        val masterResponse = response as VellvetteMasterResponse?
        AppStore.MasterConfig.log("Vellvette Home: "+masterResponse?.resbody)
        masterResponse?.resbody?.let {
            // setMasterResBody runs before setEnabled(false), and both run only when a body
            // arrived.
            AppStore.MasterConfig.instance.apply {
                setMasterResBody(it)
                setEnabled(false)
            }
        }
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        // The base fail handling runs first.
        super.responseIsOkWithFailFromSugarServer(response)
        (response as VellvetteMasterResponse?)?.message?.let {
            // Runs only when the message is non-null.
            b(activity).a(it.toString())
        }
    }

}
