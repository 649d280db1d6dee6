package com.microsoft.clarity.h6

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.DraftOrder
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live

/** The checkout view model of the address and loot screens: drafts the order for payment. */
class a1 : ViewModel() {
    fun G(order: DraftOrder?) = api().draftOrder(order).live()

    fun H(order: DraftOrder?) = G(order)
}
