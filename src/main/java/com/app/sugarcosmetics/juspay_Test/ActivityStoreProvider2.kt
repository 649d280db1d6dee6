/*
 * Defers the lookup of the activity's ViewModelStore until invoked, then returns that store on
 * each call.
 */
package com.app.sugarcosmetics.juspay_Test

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider2(private val activity: ComponentActivity): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
