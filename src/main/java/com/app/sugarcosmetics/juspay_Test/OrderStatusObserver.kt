/*
 * Routes the loot-to-thank-you reply. On success, it wraps the response body in a Bundle under the
 * thankYouOrder key and shows a successful payment result. On failure, it sends the server message
 * to d. A null response gets one extra call after the base null handling. Each override entry
 * point downcasts to LootThankyouResponse before the shared handlers run.
 */
package com.app.sugarcosmetics.juspay_Test

import android.os.Bundle
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.placedorder.LootThankyouResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.d

class OrderStatusObserver(private val activity: JusPayStatusActivity, handler: SugarHttpHandler): SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {
    override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
        // The nullable cast lets null through, but a non-null response of a different subtype
        // throws ClassCastException.
        handleSuccessResponse(sugarResponse as LootThankyouResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
        handleFailResponse(sugarResponse as LootThankyouResponse?)
    }

    fun handleSuccessResponse(response: LootThankyouResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        AppStore.accessor.ignore("JusPayStatusThankYou: ${response?.resbody}")
        val bundle = Bundle()
        bundle.putParcelable(Constants.Bundle.thankYouOrder, response?.resbody)
        // The true flag is passed on every success, even when resbody is null and the bundle holds
        // null.
        JusPayStatusActivity.showPaymentResult(activity, true, bundle)
    }

    fun handleFailResponse(response: LootThankyouResponse?){
        super.responseIsOkWithFailFromSugarServer(response)
        // If the response or its message is null, the string "null" is passed on.
        d(activity).a(response?.message.toString())
    }

    /**
     * Keeps the base class null handling, then adds its own call.
     */
    override fun responseIsNull() {
        super.responseIsNull()
        AppStore.accessor.ignore("Response is null")
    }

}
