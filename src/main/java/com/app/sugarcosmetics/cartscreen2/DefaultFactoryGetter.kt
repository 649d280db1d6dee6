/*
 * Returns the activity's default ViewModelProvider.Factory, reading it fresh each time the
 * function is invoked rather than at construction.
 */
package com.app.sugarcosmetics.cartscreen2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryGetter(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
