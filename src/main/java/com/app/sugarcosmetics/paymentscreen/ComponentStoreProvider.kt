/*
 * Returns the activity's ViewModelStore on each call, reading it at call time rather than at
 * construction.
 */
package com.app.sugarcosmetics.paymentscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ComponentStoreProvider(private val activity: ComponentActivity): Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore

}
