/*
 * Gives the saved-cards screen two requests, listing the customer's saved cards and deleting one.
 * Each call sends its request through api(), after own(), and returns the result of live().
 */
package com.microsoft.clarity.l7

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.razorpay.FetchCardRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own

/** The saved-cards view model: the customer's saved cards and deleting one (by its token). */
class e : ViewModel() {
    fun m(request: FetchCardRequest?) = api().savedCards(request.own()).live()

    fun l(request: FetchCardRequest?) = api().deleteCard(request.own()).live()
}
