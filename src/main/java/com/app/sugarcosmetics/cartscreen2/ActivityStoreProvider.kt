/*
 * Supplies the activity's ViewModelStore, read on each invoke, so ViewModels created through it
 * are scoped to the activity.
 */
package com.app.sugarcosmetics.cartscreen2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
