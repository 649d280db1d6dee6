/*
 * Supplies creation extras lazily: the optional producer is called again on every invoke, and its
 * result is returned whenever it is not null.
 */
package com.app.sugarcosmetics.orderscreen

import androidx.activity.ComponentActivity
import com.microsoft.clarity.x1.a

// Prefers the producer's extras and falls back to the activity's defaults.
class ExtrasFallbackProvider(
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
        // Reached when there is no producer or the producer returned null.
        return activity.defaultViewModelCreationExtras
    }
}
