/*
 * Handles the save-VPA response. The superclass handling runs first. Then a statusId of 1 stores
 * the value from b.a.c() as the activity's VPA id.
 */
package com.app.sugarcosmetics.juspay_Test

import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.b

class SaveVpaObserver(
    private val activity: JusPayPaymentActivity,
    saveVpaHandler: SaveVpaHandler
):SugarBlockingUiNetworkObserver<SugarResponse>(activity, saveVpaHandler) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        println("SaveVPAID: $response")
        if (response?.statusId == 1) {
            // The !! throws if b.a.c() returns null here.
            val uuid = b.a.c()!!
            JusPayPaymentActivity.setVpaId(activity, uuid)
        }
    }
}
