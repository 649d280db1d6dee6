/*
 * Returns the activity's own view model store, so the cart view model is scoped to that activity.
 */
package com.app.sugarcosmetics.collections

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class CartViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
