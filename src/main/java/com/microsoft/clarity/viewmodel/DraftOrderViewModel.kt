/*
 * Passes the order, even null, straight to placeOrder and returns its live() result; nothing is
 * kept between calls.
 */
package com.microsoft.clarity.viewmodel

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.DraftOrder
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live

/** The minute-loot order's view model: places the loot order (free of charge). */
class DraftOrderViewModel : ViewModel() {
    fun createDraftOrder(order: DraftOrder?) = api().placeOrder(order).live()
}
