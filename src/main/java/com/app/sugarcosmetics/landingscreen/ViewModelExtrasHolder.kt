/*
 * Returns CreationExtras on demand, preferring the supplied producer and falling back to the
 * activity's defaults only when no producer was given.
 */
package com.app.sugarcosmetics.landingscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasHolder(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
            extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
}
