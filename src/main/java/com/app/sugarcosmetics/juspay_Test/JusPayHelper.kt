/*
 * Builds the JSON that starts a payment session: an inner payload naming the action, merchant,
 * client, customer and environment, wrapped with a fresh request id and the service name.
 */
package com.app.sugarcosmetics.juspay_Test

import org.json.JSONObject
import java.util.UUID

/** The payment SDK's request shapes: the process actions it answers with, and its initiate request. */
object JusPayHelper {

    /** The action of a process_result payload: which kind of transaction it reports. */
    enum class Action { upiTxn, cardTxn, nbTxn, consumerFinanceTxn, walletTxn, paymentPage }

    /** The initiate request for the customer, as the home screen sends it (sandbox on qa/dev servers). */
    @JvmStatic
    fun createInitiateRequest(customerId: String): JSONObject {
        val payload = JSONObject()
            .put("action", "initiate")
            .put("merchantId", "MERCHANT_ID")
            .put("clientId", "CLIENT_ID")
            .put("customerId", customerId)
        // The environment follows the returned string: sandbox when it contains qa or dev, matched
        // case-sensitively, and production otherwise.
        val server = com.microsoft.clarity.i5.c.g()
        payload.put("environment", if (server.contains("qa") || server.contains("dev")) "sandbox" else "production")
        // requestId is a new random UUID on every call, so each initiate request carries its own
        // id.
        return JSONObject()
            .put("requestId", UUID.randomUUID().toString())
            .put("service", "in.juspay.hyperpay")
            .put("payload", payload)
    }
}
