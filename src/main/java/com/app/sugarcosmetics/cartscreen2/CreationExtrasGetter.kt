/*
 * Supplies the creation extras for a ViewModel. It returns the value from extrasProducer when the
 * producer exists and gives a non-null result, and otherwise falls back to the activity's
 * defaultViewModelCreationExtras.
 */
package com.app.sugarcosmetics.cartscreen2

import androidx.activity.ComponentActivity
import com.microsoft.clarity.x1.a

internal class CreationExtrasGetter(
    private val extrasProducer: Function0<a>?,
    private val activity: ComponentActivity,
) : Function0<a> {

    override operator fun invoke(): a {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
