/*
 * Handles the last-payment response. Only success is overridden, so failures keep the superclass
 * behaviour.
 */
package com.app.sugarcosmetics.juspay_Test

import com.app.sugarcosmetics.entity.razorpay.LastPaymentModel
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class PaymentLastPaymentObserver(
    activity: JusPayPaymentActivity,
    lastPaymentHandler:LastPaymentHandler
):SugarNonBlockingUiNetworkObserver<SugarResponse>(null,activity,lastPaymentHandler) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleLastPayment(response as LastPaymentModel?)
    }

    fun handleLastPayment(data:LastPaymentModel?){
        // The superclass handling runs before the print. A null model skips the print.
        super.responseIsOkWithSuccessFromSugarServer(data)
        if (data != null) {
            print(data.resbody)
        }
    }

}
