/*
 * Gives back the activity's default ViewModelProvider.Factory on each invocation, reading it only
 * at call time.
 */
package com.app.sugarcosmetics.juspay_Test

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider3(private val activity: ComponentActivity): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
