/*
 * Returns ViewModel creation extras when invoked: the given producer is used if present, and the
 * activity's default extras are used if it is null.
 */
package com.app.sugarcosmetics.juspay_Test

import androidx.activity.ComponentActivity
import com.microsoft.clarity.x1.a as CreationExtras

class ActivityExtrasProvider3(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity):
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
