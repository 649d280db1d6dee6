/*
 * Supplies the activity's default ViewModel factory as a no-argument function, reading it afresh
 * on each invoke.
 */
package com.app.sugarcosmetics.searchscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
