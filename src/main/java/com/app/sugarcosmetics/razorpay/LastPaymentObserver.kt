/*
 * Handles the last-payment reply without blocking the UI. On success the base handling runs and
 * the response body is printed to standard output. This class overrides no other outcome, so those
 * are left to the base observer.
 */
package com.app.sugarcosmetics.razorpay

import com.app.sugarcosmetics.entity.razorpay.LastPaymentModel
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class LastPaymentObserver(activity : RazorPayActivityNew,handler: LastPaymentFetchHandler) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, handler) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        printLastPayment(response as LastPaymentModel?)
    }

    private fun printLastPayment(model: LastPaymentModel?){
        super.responseIsOkWithSuccessFromSugarServer(model)
        model?.let {
            System.out.print(it.resbody)
        }
    }
}
