/*
 * Returns the activity's view model store when invoked, so the store is read at call time.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderA(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
