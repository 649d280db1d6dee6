/*
 * Completes an order from the thank-you page reply. On success, it stores the body as the result
 * bundle and clears the saved checkout address. It then either offers COD-to-prepaid conversion or
 * shows the payment result. On failure, it passes the server message to d. Both override entry
 * points downcast to ThankyouPageResponse first.
 */
package com.app.sugarcosmetics.juspay_Test

import android.os.Bundle
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.placedorder.ThankyouPageResponse
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.d

class ReceiptStatusObserver(private val activity: JusPayStatusActivity, handler: SugarHttpHandler, private val showCod: Boolean): SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {
    override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
        handleSuccessResponse(sugarResponse as ThankyouPageResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
        handleFailResponse(sugarResponse as ThankyouPageResponse?)
    }

    fun handleSuccessResponse(response: ThankyouPageResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        AppStore.accessor.ignore("JusPayStatusThankYou: ${response?.resbody}")
        val bundle = Bundle()
        bundle.putParcelable(Constants.Bundle.thankYouOrder, response?.resbody)
        // The result bundle is set before either branch is chosen, so the offer and the payment
        // result receive the same bundle.
        JusPayStatusActivity.setResultBundle(activity, bundle)
        // The saved checkout address is deleted on every success, whichever screen follows.
        SugarPreferences.deleteCustomerCheckOutAddress(activity)
        val codToPrepaidConv = activity.draftOrder.resbody?.codToPrepaidConv
        // The offer needs all three conditions: showCod true, a non-null codToPrepaidConv on the
        // draft order, and isEnabled exactly true. For example, showCod true with isEnabled null
        // falls through to the payment result.
        if (showCod && codToPrepaidConv != null && codToPrepaidConv.isEnabled == true) {
            JusPayStatusActivity.showCodOffer(activity, codToPrepaidConv, bundle)
        } else {
            JusPayStatusActivity.showPaymentResult(activity, true, bundle)
        }
    }

    fun handleFailResponse(response: ThankyouPageResponse?){
        super.responseIsOkWithFailFromSugarServer(response)
        // A null response or message is turned into the text "null" by toString.
        d(activity).a(response?.message.toString())
    }
}
