/*
 * Lazily supplies the activity's ViewModelStore, reading the property anew on each invoke rather
 * than caching it.
 */
package com.app.sugarcosmetics.orderscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderSecond(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
