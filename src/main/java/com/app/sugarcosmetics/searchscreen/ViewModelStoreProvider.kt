/*
 * Wraps an activity as a () -> ViewModelStore function that returns the activity's own
 * ViewModelStore on each call.
 */
package com.app.sugarcosmetics.searchscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
