/*
 * Reacts to the payment-status check started by PaymentStatusLoader. For a success with statusId
 * 1, the txn status is checked with n.N, first against CHARGED, which opens the thank-you flow. It
 * is then checked against PENDING_VBV, AUTHORIZING or STARTED, which show a delay dialog whose
 * retry button finishes the activity. Otherwise an error code with a non-empty message is reported
 * and shown as a failed result. A server failure always shows the failed result.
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

class PaymentStatusObserver(
    private val activity: JusPayStatusActivity,
    loader: PaymentStatusLoader,
    private val orderRef: String?,
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, loader) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleStatusSuccess(response as JusPayStatusData?)
    }

    fun handleStatusSuccess(data: JusPayStatusData?) {
        super.responseIsOkWithSuccessFromSugarServer(data)
        AppStore.accessor.ignore("CheckForStatusCalled Success : " + data)
        // Any statusId other than 1, including null data, leaves only the base success handling
        // and the log call.
        when (data?.statusId) {
            1 -> {
                if (data.resbody?.txn_detail?.status?.let { n.N(it, "CHARGED", true) } == true) {
                    JusPayStatusActivity.accessCreateThankYou(activity)
                    com.microsoft.clarity.k5.d(activity).a("Transaction Successful")
                } else if (data.resbody?.txn_detail?.status?.let { n.N(it, "PENDING_VBV", true) } == true
                    || data.resbody?.txn_detail?.status?.let { n.N(it, "AUTHORIZING", true) } == true
                    || data.resbody?.txn_detail?.status?.let { n.N(it, "STARTED", true) } == true
                ) {
                    val dialog = Dialog(activity, R.style.CustomAlertDialog)
                    dialog.setContentView(R.layout.dialog_juspay_delay_msg)
                    val btnRetry: AppCompatButton =
                        dialog.findViewById(R.id.dialog_juspay_delay_retry_btn)
                    // The dialog is not cancelable, so the retry button is the only way out; it
                    // finishes the activity and then dismisses the dialog.
                    dialog.setCancelable(false)
                    btnRetry.setOnClickListener { finishOnRetry(activity, dialog, it) }
                    dialog.show()
                } else if (data.resbody?.txn_detail?.error_code != null && data.resbody?.txn_detail?.error_message != null && data.resbody?.txn_detail?.error_message?.isNotEmpty() == true) {
                    AppStore.accessor.ignore("Error Msg: " + data.resbody?.txn_detail?.error_message)
                    // The error message is passed together with the cart total run through d.e and
                    // with orderRef, before the failed result is shown.
                    i.a_6.M0(
                        activity,
                        JusPayStatusActivity.getCart(activity)?.invoice?.total?.let { d.e(it) },
                        data.resbody?.txn_detail?.error_message, orderRef
                    )
                    JusPayStatusActivity.showPaymentResult(activity, false, Bundle())
                }
            }
            else -> {}
        }
    }

    private fun finishOnRetry(
        activity: JusPayStatusActivity,
        dialog: Dialog,
        it: View?,
    ) {
        activity.finish()
        dialog.dismiss()
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleStatusError(response as JusPayStatusData?)
    }

    fun handleStatusError(data: JusPayStatusData?) {
        super.responseIsOkWithFailFromSugarServer(data)
        JusPayStatusActivity.showPaymentResult(activity, false, Bundle())
        AppStore.accessor.ignore("CheckForStatusCalled Error : " + data)
    }
}
