/*
 * Defers reading the activity's default ViewModel provider factory until invoked, then returns it
 * unchanged on every call.
 */
package com.app.sugarcosmetics.juspay_Test

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider2(private val activity: ComponentActivity): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
