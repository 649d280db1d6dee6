/*
 * Handles the reply to a cash-on-delivery order placed by DraftOrderAltHandler. It follows the
 * same steps as PlacedOrderCodObserver, except that on success it does not delete the stored
 * checkout address. Each outcome casts to PlacedOrderDetailsResponse and runs the base observer
 * first. Success calls q5.b.b0, bundles the response with paymentProcedure "cod" and passes the
 * bundle to s4.a.W. Out-of-range shows the server message, and failure prints the message and
 * passes it to k5.b.
 */
package com.app.sugarcosmetics.razorpay

import android.os.Bundle
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.placedorder.PlacedOrderDetailsResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class PlacedOrderCodObserverAlt(private val activity: RazorPayActivityNew, handler: DraftOrderAltHandler) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {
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
        println("Bol Bhai Bol 3: ${response?.message}")
        com.microsoft.clarity.k5.b(activity).a(response?.message.toString())

    }

    private fun onPlacedOrderSuccess(response: PlacedOrderDetailsResponse?) {

        super.responseIsOkWithSuccessFromSugarServer(response)
        com.microsoft.clarity.q5.b.b0(activity)
        val bundle : Bundle = Bundle()
        // The response may be null here, and putParcelable then stores null under the placedOrder
        // key.
        bundle.putParcelable(Constants.Bundle.placedOrder,response)
        bundle.putString(Constants.Bundle.paymentProcedure,"cod")
        com.microsoft.clarity.s4.a.W(activity, bundle)
    }

}
