/*
 * Handles the order-metadata reply. A success with statusId 1 calls a.a.W with the stored bundle
 * and then finishes the activity; a server failure calls a.a.D after the base handling.
 */
package com.app.sugarcosmetics.juspay_Test

import android.os.Bundle
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.s4.a

class OrderMetadataObserver(private val activity: JusPayStatusActivity, handler: SugarHttpHandler, private val bundle: Bundle): SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(t: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(t)
        // Any other statusId, or a null response or statusId, leaves the activity open with no
        // further action.
        t?.statusId?.let {
            if (it == 1) {
                a.a.W(activity, bundle)
                activity.finish()
            }
        }
    }

    override fun responseIsOkWithFailFromSugarServer() {
        super.responseIsOkWithFailFromSugarServer()
        a.a.D(activity)
    }
}
