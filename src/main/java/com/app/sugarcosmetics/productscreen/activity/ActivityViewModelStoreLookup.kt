/*
 * Returns the activity's ViewModelStore when invoked, so the store is resolved lazily.
 */
package com.app.sugarcosmetics.productscreen.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreLookup(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The store is read per call, not at construction.
        return activity.viewModelStore
    }
}
