/*
 * Resolves CreationExtras when invoked, using the given producer if present and otherwise the
 * activity's defaults.
 */
package com.app.sugarcosmetics.productscreen.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasLookupTwo(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer runs on every call, and no result is kept.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
