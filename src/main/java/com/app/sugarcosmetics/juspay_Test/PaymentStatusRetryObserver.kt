/*
 * Reacts to the payment verification started by PaymentStatusRetryLoader and decides the final
 * screen. For a success with statusId 1, a CHARGED status or a CASH payment method counts as done.
 * In that case it sets the result text on the binding, then calls accessFetchStatus when
 * isClubVellvetteOf is true, or setProcessing with the cash flag. Other statusId 1 outcomes show
 * either a delay dialog or the failed result; the dialog's retry passes activity.payload to
 * hyperInstanceV2.process again, and the failed result reports the error message when there is
 * one. A server failure shows the failed result.
 */
package com.app.sugarcosmetics.juspay_Test

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.juspay.JusPayStatusData
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.g8.d
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.t00.n

class PaymentStatusRetryObserver(
    private val activity: JusPayStatusActivity,
    loader: PaymentStatusRetryLoader,
    private val orderRef: String?,
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, loader) {

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleRetryError(response as JusPayStatusData?)
    }

    fun handleRetryError(data: JusPayStatusData?) {
        super.responseIsOkWithFailFromSugarServer(data)
        AppStore.accessor.ignore("CheckForStatusCalled Error : " + data)
        JusPayStatusActivity.showPaymentResult(activity, false, Bundle())
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleRetrySuccess(response as JusPayStatusData?)
    }

    fun handleRetrySuccess(data: JusPayStatusData?) {
        super.responseIsOkWithSuccessFromSugarServer(data)
        AppStore.accessor.ignore("CheckForStatusCalled Success : " + data)
        // Any other statusId, or null data, leaves only the base success handling and the log
        // call.
        when (data?.statusId) {
            1 -> {
                // Stays true unless the non-cash success branch below clears it, and is then
                // handed to setProcessing.
                var isCash = true
                // Neither charged nor a cash order: wait, report the failure or show the result
                if (data.resbody?.txn_detail?.status?.let { n.N(it, "CHARGED", true) } != true
                    && !data.resbody?.payment_method.equals("CASH", ignoreCase = true)
                ) {
                    // A null payment_method makes the nullable equals return false, so a
                    // non-charged order without a method also reaches these checks. For example,
                    // status PENDING_VBV with method UPI shows the delay dialog.
                    if (data.resbody?.txn_detail?.status?.let { n.N(it, "PENDING_VBV", true) } == true
                        || data.resbody?.txn_detail?.status?.let { n.N(it, "AUTHORIZING", true) } == true
                        || data.resbody?.txn_detail?.status?.let { n.N(it, "STARTED", true) } == true
                    ) {
                        val dialog = Dialog(activity, R.style.CustomAlertDialog)
                        dialog.setContentView(R.layout.dialog_juspay_delay_msg)
                        val btnRetry: AppCompatButton =
                            dialog.findViewById(R.id.dialog_juspay_delay_retry_btn)
                        dialog.setCancelable(false)
                        // Retry passes activity.payload to hyperInstanceV2.process again and only
                        // then dismisses the dialog, which cannot be cancelled any other way.
                        btnRetry.setOnClickListener { retryPaymentProcess(activity, dialog, it) }
                        dialog.show()
                        return
                    }
                    // With an error code the failed result is shown; the failure is reported
                    // only when the message is not empty.
                    if (data.resbody?.txn_detail?.error_code != null) {
                        if (data.resbody?.txn_detail?.error_message?.isNotEmpty() == true) {
                            i.a_6.M0(
                                activity, JusPayStatusActivity.getCart(activity)?.invoice?.total?.let { d.e(it) },
                                data.resbody?.txn_detail?.error_message, orderRef
                            )
                        }
                        JusPayStatusActivity.showPaymentResult(activity, false, Bundle())
                        return
                    }
                    JusPayStatusActivity.showPaymentResult(activity, false, Bundle())
                    return
                }
                // Reached when the order is charged or the method is CASH; a non-charged CASH
                // order also lands here. For example, status STARTED with method cash gets the
                // order-placed text and keeps isCash true.
                if (data.resbody?.payment_method.equals("CASH", ignoreCase = true)) {
                    JusPayStatusActivity.getBinding(activity)?.V?.setText("Order Placed Successfully!")
                } else {
                    JusPayStatusActivity.getBinding(activity)?.V?.setText("Payment Done\nSuccessfully!")
                    isCash = false
                }
                AppStore.accessor.ignore("isCV: ${JusPayStatusActivity.isClubVellvetteOf(activity)}")
                // A null result from isClubVellvetteOf takes the setProcessing path, the same as
                // false.
                if (JusPayStatusActivity.isClubVellvetteOf(activity) == true) {
                    JusPayStatusActivity.accessFetchStatus(activity)
                } else {
                    JusPayStatusActivity.setProcessing(activity, isCash)
                }
            }
            else -> {}
        }
    }

    private fun retryPaymentProcess(
        activity: JusPayStatusActivity,
        dialog: Dialog,
        it: View?,
    ) {
        activity.hyperInstanceV2.process(activity.payload)
        dialog.dismiss()
    }
}
