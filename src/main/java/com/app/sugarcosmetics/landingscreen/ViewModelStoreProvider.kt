/*
 * Supplies the activity's ViewModelStore as a no-argument function, reading it fresh from the
 * activity on every call.
 */
package com.app.sugarcosmetics.landingscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
