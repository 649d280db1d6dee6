/*
 * Handles the loot draft order response, casting each response to JusPayDraftOrderData. Its steps
 * match PaymentDraftOrderObserver, except that it does not log the SDK payload. On success it
 * clears the order cache, passes the response to J, and stores the parsed token expiry shifted by
 * 5 h 30 min. A server failure goes to the superclass and is logged.
 */
package com.app.sugarcosmetics.juspay_Test

import android.widget.Toast

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.juspay.JusPayDraftOrderData
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

import java.time.LocalDateTime

class LootDraftOrderObserver(
    private val activity: JusPayPaymentActivity,
    lootDraftOrderHandler: LootDraftOrderHandler
):SugarBlockingUiNetworkObserver<SugarResponse>(activity, lootDraftOrderHandler) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleLootDraftOrderSuccess(response as JusPayDraftOrderData?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleLootDraftOrderFailure(response as JusPayDraftOrderData?)
    }

    fun handleLootDraftOrderSuccess(response: JusPayDraftOrderData?) {
        // The superclass handling runs before the status check, so it also runs for responses that
        // then show the toast.
        super.responseIsOkWithSuccessFromSugarServer(response)
        println("Draft Order API Call in Success: $response")
        // Same success rule as PaymentDraftOrderObserver: a body plus statusId 1, otherwise a retry
        // toast.
        if (response?.resbody != null && response?.statusId == 1) {
            AppStore.accessor.orderCache = null
            JusPayPaymentActivity.getOrderViewModel(activity).J(response)
            val orderBody = response.resbody.juspay
            // Without a juspay block or expiry, the handler stops after J. No toast is shown and
            // the stored expiry is unchanged.
            val tokenExpiry = orderBody?.client_auth_token_expiry ?: return
            // Throws if client_auth_token_expiry is in a different format.
            var dateTime = LocalDateTime.parse(
                tokenExpiry,
                JusPayPaymentActivity.getDateTimeFormatter(activity)
            )
            // The raw parsed value is stored first, since the shift on the next line is applied to
            // getExpiryTime's result. If that returns what was just stored, an expiry of 10:00
            // becomes 15:30.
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

    fun handleLootDraftOrderFailure(response: JusPayDraftOrderData?) {
        super.responseIsOkWithFailFromSugarServer(response)
        println("Draft Order API Call in Fail: $response")
    }
}
