/*
 * Returns the activity's default ViewModel factory each time it is invoked, so the factory is read
 * only when requested.
 */
package com.app.sugarcosmetics.juspay_Test

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val activity: ComponentActivity): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
