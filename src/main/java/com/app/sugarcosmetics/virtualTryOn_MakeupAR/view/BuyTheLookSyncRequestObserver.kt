/*
 * Observes the result of sending a buy-the-look sync; on server success it runs the base handling
 * and logs the response, leaving the screen unchanged.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class BuyTheLookSyncRequestObserver(activity: VTOLookActivity, handler: BuyTheLookSyncRequestHandler)
    : SugarNonBlockingUiNetworkObserver<SugarResponse>(
        null,
        activity,
        handler
    ) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        AppStore.ignore("VTO Synced: $response")
    }
}
