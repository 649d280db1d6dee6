package com.app.sugarcosmetics.wishlist

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras when the producer supplies them, otherwise the activity's defaults.
class ActivityCreationExtrasProvider(
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras>?,
    private val activity: ComponentActivity
) :
    kotlin.jvm.functions.Function0<CreationExtras> {
    /**
     * The producer's result takes precedence; a null producer, or one returning null, falls back
     * to the activity defaults.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
