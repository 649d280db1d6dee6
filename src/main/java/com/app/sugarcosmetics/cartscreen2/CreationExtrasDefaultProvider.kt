/*
 * Supplies creation extras for a ViewModel lookup: the passed lambda's value, or the activity's
 * defaultViewModelCreationExtras when the lambda itself is null.
 */
package com.app.sugarcosmetics.cartscreen2

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasDefaultProvider(
    private val extras: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extras?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
