/*
 * Zero-argument function that supplies CreationExtras for view model creation: the producer's
 * result when a producer was given, otherwise the activity's defaultViewModelCreationExtras.
 */
package com.app.sugarcosmetics.cartscreen2

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

public class ViewModelExtrasLambda : Lambda<CreationExtras>, () -> CreationExtras {
    private var extrasProducer: (() -> CreationExtras)?

    private var activity: ComponentActivity

    /**
     * super(0) gives the Lambda an arity of zero, matching the no-argument invoke.
     */
    public constructor(p_extrasProducer: (() -> CreationExtras)?, p_activity: ComponentActivity) : super(0) {
        extrasProducer = p_extrasProducer
        activity = p_activity
    }

    override public fun invoke(): CreationExtras {
        // The producer returns a non-null value, so the fallback applies only when the producer
        // itself is null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
