/*
 * Returns the activity's ViewModelStore on invocation, so the store is looked up only when a
 * ViewModel is requested.
 */
package com.app.sugarcosmetics.juspay_Test

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val activity: ComponentActivity): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
