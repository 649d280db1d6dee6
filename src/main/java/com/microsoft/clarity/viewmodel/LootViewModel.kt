/*
 * Converts the nullable parameter map with query() before handing it to lootTimer; no state is
 * kept between calls.
 */
package com.microsoft.clarity.viewmodel

import androidx.lifecycle.ViewModel
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.query

/** The minute-loot screen's view model: the customer's loot countdown (customer_id, device_id). */
class LootViewModel : ViewModel() {
    fun getLootTimer(params: Map<*, *>?) = api().lootTimer(params.query()).live()
}
