/*
 * Returns the activity's default ViewModel factory on each invocation, reading it from the
 * activity at call time.
 */
package com.app.sugarcosmetics.wishlist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) :
    kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
