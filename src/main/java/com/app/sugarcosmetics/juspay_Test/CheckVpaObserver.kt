/*
 * Handles the result of a UPI ID check. On success it clears the Q0 error and the O0 text. If
 * m0.g() is true, it calls m0.c() and changes the P icon. It then reads the draft order from the
 * order view model. On failure, Q0 shows an error asking for a valid ID.
 */
package com.app.sugarcosmetics.juspay_Test

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.juspay.JusPayDraftOrderData
import com.app.sugarcosmetics.entity.juspay.JusVPA
import com.app.sugarcosmetics.entity.placedorder.JustPayVpa
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.b

class CheckVpaObserver(
    private val activity: JusPayPaymentActivity,
    checkVpaHandler: CheckVpaHandler,
    private val upiId: String
):SugarBlockingUiNetworkObserver<SugarResponse>(activity,checkVpaHandler) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        println("checkVPAID in Success: $response")
        JusPayPaymentActivity.getBinding(activity)?.Q0?.error = null
        JusPayPaymentActivity.getBinding(activity)?.O0?.text?.clear()
        if (JusPayPaymentActivity.getBinding(activity)?.m0?.g() == true){
            JusPayPaymentActivity.getBinding(activity)?.m0?.c()
            JusPayPaymentActivity.getBinding(activity)?.P?.setImageDrawable(activity.getDrawable(R.drawable.ic_right_arrow_black))
        }
        // Because the cast is nullable, a missing draft order yields null and skips both steps
        // below. A value of another type throws.
        val order =(JusPayPaymentActivity.getOrderViewModel(activity).q().value as JusPayDraftOrderData?)
        // Both the submit and the save depend on a draft order body that carries
        // juspay_customer_id.
        if (order?.resbody != null && order?.resbody?.juspay_customer_id != null) {
            if (JusPayPaymentActivity.getBinding(activity)?.M?.isChecked == true){
                // The submit runs only when M is checked.
                activity.submitVpa(JustPayVpa(null,b.a.c(),order.resbody.juspay_customer_id,"VPA",upiId))
            }
            // The save runs whether or not M is checked, as long as the customer id is present.
            val savedVPA = JusVPA(null,upiId,"VPA")
            com.microsoft.clarity.j6.b.a.c(activity, savedVPA)
        }
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        JusPayPaymentActivity.getBinding(activity)?.Q0?.error = "Please enter a valid UPI ID"
    }
}
