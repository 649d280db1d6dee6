/*
 * Gives another ViewModel lookup the activity's defaultViewModelProviderFactory, reading the
 * property each time it is invoked.
 */
package com.app.sugarcosmetics.cartscreen2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryGetterThree(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
