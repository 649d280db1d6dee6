/*
 * Handles the reply to the last-payment report sent by LastPaymentLoader. A null response is
 * dropped, and a failure passes only a fixed string to AppStore.accessor.ignore. A success runs
 * the base success handling and then passes the response body to that same call when the model is
 * not null.
 */
package com.app.sugarcosmetics.juspay_Test

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.razorpay.LastPaymentModel
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class LastPaymentObserver(
    activity: JusPayStatusActivity,
    loader: LastPaymentLoader,
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, loader) {

    override fun responseIsNull() = Unit

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) =
        handleFailedResponse(response as LastPaymentModel?)

    fun handleFailedResponse(lastPaymentModel: LastPaymentModel?) = AppStore.accessor.ignore("Don't Put Null!")

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) = logResbody(response as LastPaymentModel?)

    fun logResbody(lastPaymentModel: LastPaymentModel?) {
        super.responseIsOkWithSuccessFromSugarServer(lastPaymentModel)
        if (lastPaymentModel != null) {
            AppStore.accessor.ignore(lastPaymentModel.resbody)
        }
    }
}
