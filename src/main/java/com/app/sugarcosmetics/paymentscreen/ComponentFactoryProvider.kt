/*
 * Returns the activity's default ViewModel factory on each call, reading it at call time rather
 * than at construction.
 */
package com.app.sugarcosmetics.paymentscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ComponentFactoryProvider(private val activity: ComponentActivity): Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
