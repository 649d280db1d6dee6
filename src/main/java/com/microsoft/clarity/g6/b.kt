/*
 * Fetches the bag with its totals. The cart-quantity request goes through own(), is sent to
 * cartDetail, and the answer comes back through live().
 */
package com.microsoft.clarity.g6

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own

/** The cart tab's bag view model: the bag with its totals. */
class b : ViewModel() {
    fun o(quantity: CartQuantity?) = api().cartDetail(quantity.own()).live()
}
