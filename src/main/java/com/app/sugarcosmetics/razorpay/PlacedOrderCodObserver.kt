/*
 * Handles the reply to a cash-on-delivery order placed by DraftOrderHandler. Each outcome casts
 * the generic SugarResponse to PlacedOrderDetailsResponse and first runs the base observer's
 * behaviour. Success calls q5.b.b0 with the activity and bundles the response with the payment
 * procedure "cod". It then deletes the stored checkout address and hands the bundle to s4.a.W.
 * Out-of-range shows the server message, and failure passes the message text to k5.b.
 */
package com.app.sugarcosmetics.razorpay

import android.os.Bundle
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.placedorder.PlacedOrderDetailsResponse
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class PlacedOrderCodObserver(private val activity: RazorPayActivityNew, handler: DraftOrderHandler) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
           onPlacedOrderSuccess(response as PlacedOrderDetailsResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        onPlacedOrderFailure(response as PlacedOrderDetailsResponse?)
    }

    override fun responseIsOkWithCartQuantityIsOutOfRange(response: SugarResponse?) {
        onPlacedOrderOutOfRange(response as PlacedOrderDetailsResponse?)
    }

    private fun onPlacedOrderOutOfRange(response: PlacedOrderDetailsResponse?) {
        super.responseIsOkWithCartQuantityIsOutOfRange(response)
        activity.showMessage(response?.message)
    }

    private fun onPlacedOrderFailure(response: PlacedOrderDetailsResponse?) {
        super.responseIsOkWithFailFromSugarServer()
        com.microsoft.clarity.k5.b(activity).a(response?.message.toString())

    }

    private fun onPlacedOrderSuccess(response: PlacedOrderDetailsResponse?) {

        super.responseIsOkWithSuccessFromSugarServer(response)
        com.microsoft.clarity.q5.b.b0(activity)
        val bundle : Bundle = Bundle()
        bundle.putParcelable(Constants.Bundle.placedOrder,response)
        bundle.putString(Constants.Bundle.paymentProcedure,"cod")
        // The saved checkout address is removed only on this success path and before the bundle is
        // handed on; PlacedOrderCodObserverAlt leaves it in place.
        SugarPreferences.deleteCustomerCheckOutAddress(activity)
        com.microsoft.clarity.s4.a.W(activity, bundle)
    }

}
