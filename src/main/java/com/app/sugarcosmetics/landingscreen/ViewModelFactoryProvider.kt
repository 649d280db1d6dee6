/*
 * Returns the activity's default ViewModelProvider factory when invoked, so the factory is read
 * from the activity at call time, not when this object is built.
 */
package com.app.sugarcosmetics.landingscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supporting class for delayed invocation
internal class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
