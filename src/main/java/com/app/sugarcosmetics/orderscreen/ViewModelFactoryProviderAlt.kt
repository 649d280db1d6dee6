/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, reading the
 * property afresh rather than caching it.
 */
package com.app.sugarcosmetics.orderscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProviderAlt(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
