/*
 * Deferred CreationExtras source; since the producer returns a non-null value, the activity's
 * default extras are used only when the producer itself is null.
 */
package com.app.sugarcosmetics.landingscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProvider2(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
            extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
}
