/*
 * Supplies CreationExtras for view model creation, using the given producer when present and the
 * activity's default extras when the producer is null.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
