/*
 * Keeps the last request map and hands it to a Pages loader. The loader calls the orders API once
 * per page and pairs each answer with its UI state.
 */
package com.microsoft.clarity.a7

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.orders.OrdersResponse
import com.microsoft.clarity.network.Pages
import com.microsoft.clarity.network.api

/**
 * The orders view model: the customer's orders of one kind (order_from: open, delivered,
 * cancelled ...), page by page, with the state of each page's answer.
 */
class e0 : ViewModel() {
    private var request: Map<String, String> = emptyMap()

    private val orders = Pages(
        PAGE_SIZE,
        { page -> api().orders(request + mapOf("page" to page.toString(), "limit" to PAGE_SIZE.toString())) },
        { it.resbody },
        { answer, state -> (answer ?: OrdersResponse()).also { it.statusForUI = state } }
    )

    /** Loads the orders the request (customer_id, order_from) asks for. */
    fun q(map: Map<String, String?>) {
        // Null values are dropped before the request is stored, so {customer_id=7,
        // order_from=null} keeps only customer_id.
        request = map.filterValues { it != null }.mapValues { it.value!! }
        orders.reload()
    }

    /** Loads them again (a pull to refresh). */
    fun r(map: Map<String, String?>) = q(map)

    /** The orders, as a paged list. */
    fun p() = orders.list

    /** Each page's answer, with its state. */
    fun m() = orders.answers

    companion object {
        const val PAGE_SIZE = 10
    }
}
