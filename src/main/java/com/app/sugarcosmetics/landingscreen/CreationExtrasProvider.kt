/*
 * Returns the extras from the given producer when one is set, otherwise the activity's default
 * view-model creation extras, read at call time.
 */
package com.app.sugarcosmetics.landingscreen

import androidx.activity.ComponentActivity
import com.microsoft.clarity.x1.a

class CreationExtrasProvider(private val extrasProducer: (() -> a)?,
                             private val activity: ComponentActivity) : () -> a {
    override fun invoke(): a {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
