/*
 * Returns the live() result of the lastOrder call, with the request put through own() first.
 */
package com.microsoft.clarity.p4

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own

/** The placed-order view model: the customer's last order and its status. */
class a : ViewModel() {
    fun r(request: SugarRequest?) = api().lastOrder(request.own()).live()
}
