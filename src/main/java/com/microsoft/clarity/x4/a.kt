/*
 * Each method starts one request through api() and wraps it with live() for the screen to observe;
 * nothing is kept between calls.
 */
package com.microsoft.clarity.x4

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.address.DeleteAddress
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live

/** The saved-addresses view model: the customer's addresses and deleting one. */
class a : ViewModel() {
    fun m(customerId: String?) = api().addresses(customerId).live()

    fun l(address: DeleteAddress?) = api().deleteAddress(address, com.microsoft.clarity.j5.b.c()).live()
}
