/*
 * Lazy supplier that returns the activity's ViewModelStore, read afresh each time it is invoked.
 */
package com.app.sugarcosmetics.orderscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
