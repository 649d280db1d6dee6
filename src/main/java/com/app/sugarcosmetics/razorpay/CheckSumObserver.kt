/*
 * Handles the checksum reply for the payment screen. Each of the three server outcomes casts the
 * generic SugarResponse to CheckSumResponse and forwards it to a private handler. That handler
 * first runs the base observer's matching behaviour and then acts on the activity. Success passes
 * the checksum to handleCheckSum, out-of-range shows the server message, and failure prints the
 * message and passes its text to k5.b.
 */
package com.app.sugarcosmetics.razorpay

import com.app.sugarcosmetics.entity.placedorder.CheckSumResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class CheckSumObserver(private val activity: RazorPayActivityNew, handler: CheckSumHandler) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // The cast is to a nullable type, so a null response arrives in the handler as null
        // instead of throwing.
        onCheckSumSuccess(response as CheckSumResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
         onCheckSumFailure(response as CheckSumResponse?)
    }

    override fun responseIsOkWithCartQuantityIsOutOfRange(response: SugarResponse?) {
        onCheckSumOutOfRange(response as CheckSumResponse?)
    }

    private fun onCheckSumOutOfRange(response: CheckSumResponse?) {
        super.responseIsOkWithCartQuantityIsOutOfRange(response)
        activity.showMessage(response?.message)
    }

    private fun onCheckSumFailure(response: CheckSumResponse?) {
        super.responseIsOkWithFailFromSugarServer()
        println("Bol Bhai Bol 2: ${response?.message}")
        com.microsoft.clarity.k5.b(activity).a(response?.message.toString())

    }

    private fun onCheckSumSuccess(response: CheckSumResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        // A null response stops after the base handling, so handleCheckSum only ever receives a
        // non-null response.
        response?.let{
            activity.handleCheckSum(it)
        }

    }
}
