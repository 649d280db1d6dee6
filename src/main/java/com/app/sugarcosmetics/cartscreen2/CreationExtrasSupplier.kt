/*
 * Returns the given producer's result when a producer was supplied, otherwise the activity's
 * defaultViewModelCreationExtras, read at each call.
 */
package com.app.sugarcosmetics.cartscreen2

import androidx.activity.ComponentActivity
import com.microsoft.clarity.x1.a

internal class CreationExtrasSupplier(
    private val extrasProducer: (() -> a)?,
    private val activity: ComponentActivity,
) : () -> a {

    override operator fun invoke(): a =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
