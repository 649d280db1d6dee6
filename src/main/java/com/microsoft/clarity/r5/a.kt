/*
 * Asks the server for the free-gift event through api().freeEvent, passing own() of the request
 * and j5.b.c(), and returns live() of that call.
 */
package com.microsoft.clarity.r5

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own

/** The free-gift event view model: the running event and its gift products. */
class a : ViewModel() {
    fun free_event(request: FreeEventProductRequest?) = api().freeEvent(request.own(), com.microsoft.clarity.j5.b.c()).live()

    /**
     * fetchFreeEvent, l and fetchFreeEventProduct only call free_event, so each call sends a new
     * request.
     */
    fun fetchFreeEvent(request: FreeEventProductRequest?) = free_event(request)

    fun l(request: FreeEventProductRequest?) = free_event(request)

    fun fetchFreeEventProduct(request: FreeEventProductRequest?) = free_event(request)
}
