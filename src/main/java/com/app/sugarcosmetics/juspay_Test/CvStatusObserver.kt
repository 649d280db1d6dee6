/*
 * Turns the CV status reply into UI. On success, it puts the response body into a Bundle and shows
 * a successful payment result; on failure, it passes the server message to d. Both paths run the
 * base class handling first. Both override entry points downcast to CVThankYouResponse before
 * delegating.
 */
package com.app.sugarcosmetics.juspay_Test

import android.os.Bundle
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.clubvellvette.CVThankYouResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.d

class CvStatusObserver(private val activity: JusPayStatusActivity, handler: SugarHttpHandler): SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {
    override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
        // The cast is nullable, so a null response passes through, while a non-null response of
        // another SugarResponse subtype throws ClassCastException.
        handleSuccessResponse(sugarResponse as CVThankYouResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
        handleFailResponse(sugarResponse as CVThankYouResponse?)
    }

    fun handleSuccessResponse(response: CVThankYouResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        AppStore.accessor.ignore("JusPayCVStatusThankYou: ${response?.resbody}")
        val bundle = Bundle()
        // A null response stores null under the thankYouOrder key, and the result is still shown
        // as successful.
        bundle.putParcelable(Constants.Bundle.thankYouOrder, response?.resbody)
        JusPayStatusActivity.showPaymentResult(activity, true, bundle)
    }

    fun handleFailResponse(response: CVThankYouResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        // A null response or message becomes the text "null", because toString runs on the
        // nullable value.
        d(activity).a(response?.message.toString())
    }
}
