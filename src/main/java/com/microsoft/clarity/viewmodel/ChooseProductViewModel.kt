/*
 * Sends the kit, null included, through own() to addKitToCart and returns the live() result; the
 * view model keeps no state between calls.
 */
package com.microsoft.clarity.viewmodel

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own

/** The build-your-kit screen's view model: adds the kit, with the products chosen, to the bag. */
class ChooseProductViewModel : ViewModel() {
    fun addToCart(kit: ProductWithKit?) = api().addKitToCart(kit.own()).live()
}
