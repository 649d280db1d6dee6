/*
 * Wraps the order screens' API calls in live(): status, cancelling, invoice and the membership
 * offer, each call sent fresh. downloadInvoice is the only one that reshapes its input.
 */
package com.microsoft.clarity.a7

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.orders.OrderCancelRequest
import com.app.sugarcosmetics.entity.orders.OrderDownloadInvoiceResponse
import com.app.sugarcosmetics.entity.orders.OrderStatusRequest
import com.app.sugarcosmetics.sugar_customs.SugarNetworkLiveData
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own

/**
 * The orders screens' second view model: one order's status now, cancelling it, its invoice, and
 * the membership's offer shown with it.
 */
class t : ViewModel() {
    fun getOrderStatus(request: OrderStatusRequest?) = api().orderStatus(request.own()).live()

    fun cancelOrder(request: OrderCancelRequest?) = api().cancelOrder(request.own()).live()

    /** The invoice (a base64 PDF) of the order the map names (order_id). */
    fun downloadInvoice(map: Map<Any?, Any?>): SugarNetworkLiveData<OrderDownloadInvoiceResponse> {
        val request = HashMap<String, Any?>()
        // Keys become strings and null keys are dropped; two keys with the same string form (1 and
        // "1") collapse into one.
        map.forEach { (key, value) -> if (key != null) request[key.toString()] = value }
        // This is set after the copy, so it replaces any customer_id the caller put in the map.
        request["customer_id"] = com.microsoft.clarity.j5.b.c()
        return api().orderInvoice(request).live()
    }

    /** The membership's offer shown with an order (page: where it shows). */
    fun getClubVellvette(page: String?) = api().clubVellvetteData(page).live()

}
