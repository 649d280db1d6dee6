/*
 * Returns the live() result of the coupons call for the given customer id, passing the id through
 * unchanged.
 */
package com.microsoft.clarity.offers

import androidx.lifecycle.ViewModel
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live

/** The older offers screen's view model: the coupons offered to the customer. */
class OffersViewModel : ViewModel() {
    fun getOffers(customerId: String?) = api().coupons(customerId).live()
}
