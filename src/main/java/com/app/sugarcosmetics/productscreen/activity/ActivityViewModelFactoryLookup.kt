/*
 * Hands out the activity's default ViewModelProvider.Factory through a no-argument function.
 */
package com.app.sugarcosmetics.productscreen.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryLookup(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read from the activity at call time, not at construction.
        return activity.defaultViewModelProviderFactory
    }
}
