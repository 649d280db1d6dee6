/*
 * Fetches the category tiles, sending a new empty SugarRequest through own() on every call.
 */
package com.microsoft.clarity.g6

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own

/** The categories tab's view model (the first categories screen): the category tiles. */
class f : ViewModel() {
    fun l() = api().categories(SugarRequest().own()).live()
}
