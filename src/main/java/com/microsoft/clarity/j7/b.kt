package com.microsoft.clarity.j7

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own

/** The kit picker's view model: adds the kit, with the items chosen, to the bag. */
class b : ViewModel() {
    fun l(kit: ProductWithKit?) = api().addKitToCart(kit.own()).live()
}
