/*
 * Yields creation extras lazily, preferring the optional producer's result and falling back to the
 * activity's default creation extras when the producer is null.
 */
package com.app.sugarcosmetics.juspay_Test

import androidx.activity.ComponentActivity
import com.microsoft.clarity.x1.a as CreationExtras

class ActivityExtrasProvider2(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity):
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
