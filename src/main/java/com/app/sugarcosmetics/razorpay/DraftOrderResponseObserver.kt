/*
 * Receives the reply to a guest draft-order request started by GuestDraftOrderHandler and
 * dispatches it by outcome. Each override casts the generic SugarResponse to
 * JustpayDraftOrderResponse. It then calls a private handler that first runs the base observer's
 * behaviour. On success the response body is printed and passed to the activity's
 * handleDraftOrderResponse, out-of-range shows the server message, and failure passes the message
 * text to k5.b.
 */
package com.app.sugarcosmetics.razorpay

import com.app.sugarcosmetics.entity.placedorder.JustpayDraftOrderResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class DraftOrderResponseObserver(private val activity: RazorPayActivityNew, handler: GuestDraftOrderHandler) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {


    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onDraftOrderSuccess(response as JustpayDraftOrderResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        onDraftOrderFailure(response as JustpayDraftOrderResponse?)
    }

    override fun responseIsOkWithCartQuantityIsOutOfRange(response: SugarResponse?) {
        onDraftOrderOutOfRange(response as JustpayDraftOrderResponse?)
    }

    private fun onDraftOrderOutOfRange(response: JustpayDraftOrderResponse?) {
        super.responseIsOkWithCartQuantityIsOutOfRange(response)
        activity.showMessage(response?.message)
    }

    private fun onDraftOrderFailure(response: JustpayDraftOrderResponse?) {
        super.responseIsOkWithFailFromSugarServer()
        com.microsoft.clarity.k5.b(activity).a(response?.message.toString())

    }

    private fun onDraftOrderSuccess(response: JustpayDraftOrderResponse?) {

        super.responseIsOkWithSuccessFromSugarServer(response)
        // With a null response only the base handling runs, and handleDraftOrderResponse is not
        // called.
        response?.let{
            println("RazorPayActivity Resbody : ${it.resbody}")

            activity.handleDraftOrderResponse(it.resbody)
        }

    }
}
