/*
 * Hands back the activity's default view model factory each time it is invoked, for building the
 * product view model.
 */
package com.app.sugarcosmetics.collections

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ProductViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
