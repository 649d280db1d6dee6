/*
 * Supplies CreationExtras for view model creation, using the given producer's result and falling
 * back to the activity's defaults when the producer is absent or returns null.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProviderA(
    private val getExtrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return this.getExtrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
    }
}
