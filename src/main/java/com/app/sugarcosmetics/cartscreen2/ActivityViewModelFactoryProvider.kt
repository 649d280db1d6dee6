/*
 * Wraps a ComponentActivity as a no-argument function, so a caller that expects a factory supplier
 * gets the activity's default ViewModel factory each time it invokes the function.
 */
package com.app.sugarcosmetics.cartscreen2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel factory.
 */

internal class ActivityViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
