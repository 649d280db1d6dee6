/*
 * Passes the kit through own() to the API's add-kit call and returns that call's live() result,
 * which the kit picker observes for the answer.
 */
package com.microsoft.clarity.j7

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own

/** The kit view model of the kit picker: adds a kit (the product with its chosen items) to the bag. */
class b : ViewModel() {

    fun l(kit: ProductWithKit?) = api().addKitToCart(kit.own()).live()
}
