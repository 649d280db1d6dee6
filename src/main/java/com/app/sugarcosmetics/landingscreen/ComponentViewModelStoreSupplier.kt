/*
 * Each call returns the current viewModelStore of the wrapped activity, for code that expects a
 * function producing a ViewModelStore.
 */
package com.app.sugarcosmetics.landingscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ComponentViewModelStoreSupplier(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
