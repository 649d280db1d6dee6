/*
 * Returns the activity's ViewModelStore on each invocation, so ViewModels created through it live
 * in that activity's store.
 */
package com.app.sugarcosmetics.wishlist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) :
    kotlin.jvm.functions.Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
