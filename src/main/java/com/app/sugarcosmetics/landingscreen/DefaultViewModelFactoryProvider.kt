/*
 * Wraps an activity as a no-argument function that returns the activity's default
 * ViewModelProvider.Factory, for callers that take a Function0 factory supplier.
 */
package com.app.sugarcosmetics.landingscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity : ComponentActivity) : Function0<ViewModelProvider.Factory>
{
    override fun invoke() : ViewModelProvider.Factory
    {
        return activity.defaultViewModelProviderFactory
    }
}
