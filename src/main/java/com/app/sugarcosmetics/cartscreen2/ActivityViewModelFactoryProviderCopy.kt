/*
 * Exposes a ComponentActivity's default ViewModel factory through a function type, and reads the
 * activity property again on every invoke rather than keeping it.
 */
package com.app.sugarcosmetics.cartscreen2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProviderCopy(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
