/*
 * On each invoke, returns the optional producer's extras when it gives a non-null value, and
 * otherwise the activity's default view-model creation extras.
 */
package com.app.sugarcosmetics.orderscreen

import androidx.activity.ComponentActivity
import com.microsoft.clarity.x1.a

class ExtrasFallbackProviderThird(
    private val extrasProducer: (() -> a?)?,
    private val activity: ComponentActivity
) : () -> a {
    override fun invoke(): a {
        val producer = extrasProducer
        if (producer != null) {
            val fromProducer = producer()
            if (fromProducer != null) {
                return fromProducer
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
