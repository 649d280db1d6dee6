/*
 * Handles the draft order response, casting each response to JusPayDraftOrderData. A success with
 * a body and statusId 1 clears the order cache and hands the response to the order view model's J.
 * It then stores the parsed client_auth_token_expiry as the token expiry, shifted forward by 5 h
 * 30 min. Any other success response shows a retry toast. A server failure goes to the superclass
 * and is logged.
 */
package com.app.sugarcosmetics.juspay_Test

import android.widget.Toast

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.juspay.JusPayDraftOrderData
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

import java.time.LocalDateTime

class PaymentDraftOrderObserver(
    private val activity: JusPayPaymentActivity,
    draftOrderHandler: DraftOrderHandler
) :SugarBlockingUiNetworkObserver<SugarResponse>(activity, draftOrderHandler) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleDraftOrderSuccess(response as JusPayDraftOrderData?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleDraftOrderFailure(response as JusPayDraftOrderData?)
    }

    fun handleDraftOrderSuccess(response: JusPayDraftOrderData?) {
        // The superclass handling runs first, even when the body later turns out empty.
        super.responseIsOkWithSuccessFromSugarServer(response)
        println("Draft Order API Call in Success: $response")
        if (response?.resbody != null && response?.statusId == 1) {
            AppStore.accessor.orderCache = null
            println("SDK_Payload: ${response.resbody.sdk_payload}")
            JusPayPaymentActivity.getOrderViewModel(activity).J(response)
            val orderBody = response.resbody.juspay
            // A missing juspay block or expiry ends the handler after the cache clear and the J
            // call. No toast is shown and no expiry is stored.
            val tokenExpiry = orderBody?.client_auth_token_expiry ?: return
            // parse throws if the expiry does not match the activity's formatter.
            var dateTime = LocalDateTime.parse(
                tokenExpiry,
                JusPayPaymentActivity.getDateTimeFormatter(activity)
            )
            // The parsed time is stored first, because the next line shifts whatever getExpiryTime
            // returns. If that is the stored value, a parsed 10:00 ends up as 15:30.
            JusPayPaymentActivity.setTokenExpiry(activity, dateTime)
            dateTime = JusPayPaymentActivity.getExpiryTime(activity).plusHours(5).plusMinutes(30)
            JusPayPaymentActivity.setTokenExpiry(activity, dateTime)
            println("DateTime: ${JusPayPaymentActivity.getExpiryTime(activity).plusHours(5).plusMinutes(30)}")
        } else {
            Toast.makeText(
                activity,
                "Something went wrong :/, Please try again later",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    fun handleDraftOrderFailure(response: JusPayDraftOrderData?) {
        super.responseIsOkWithFailFromSugarServer(response)
        println("Draft Order API Call in Fail: $response")
    }
}
