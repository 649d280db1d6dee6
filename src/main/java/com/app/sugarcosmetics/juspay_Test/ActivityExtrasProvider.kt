/*
 * Supplies ViewModel creation extras on demand: a non-null producer's extras are returned,
 * otherwise the activity's default creation extras are used.
 */
package com.app.sugarcosmetics.juspay_Test

import androidx.activity.ComponentActivity
import com.microsoft.clarity.x1.a as CreationExtras

class ActivityExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity):
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
