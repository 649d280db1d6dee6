/*
 * Loads the try-on categories in one suspending call, giving null when the response or its body is
 * missing, and otherwise a list with null entries dropped.
 */
package com.microsoft.clarity.effects

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.Vto.VTOCategory
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.await
import com.microsoft.clarity.network.own

/** The try-on effects' view model: the look's categories with the products that can be tried on. */
class EffectViewModel : ViewModel() {
    suspend fun call(): ArrayList<VTOCategory>? = api().vtoLookData(SugarRequest().own()).await()?.resbody?.filterNotNullTo(ArrayList())
}
