/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function; each call
 * reads the property again rather than caching it.
 */
package com.app.sugarcosmetics.landingscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
