/*
 * Handles the Vellvette home response. On success, a non-null body is stored both in the
 * activity's bindingField and in AppStore.MasterConfig. On a failure reported by the server, the
 * message is passed to a new com.microsoft.clarity.k5.b built on the activity.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.microsoft.clarity.k5.b

internal class VellvetteHomeObserver(
    private val activity: CartActivityV2,
    handler: VellvetteHomeHandler,
) : SugarNonBlockingUiNetworkObserver<VellvetteMasterResponse>(null, activity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(vellvetteMasterResponse: VellvetteMasterResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(vellvetteMasterResponse)

        AppStore.ignore("Vellvette Home: ${vellvetteMasterResponse?.resbody}")
        vellvetteMasterResponse?.resbody?.let {
            // Both writes happen only when the body is non-null. A null body keeps the previous
            // values in both places.
            activity.bindingField?.value = it
            AppStore.MasterConfig.masterResBody = it
        }
    }

    override fun responseIsOkWithFailFromSugarServer(vellvetteMasterResponse: VellvetteMasterResponse?) {
        super.responseIsOkWithFailFromSugarServer(vellvetteMasterResponse)
        // A null message shows nothing. Otherwise the message's toString text is passed to a.
        vellvetteMasterResponse?.message?.let {
            b(activity).a(it.toString())
        }
    }

}
