package com.app.sugarcosmetics.paymentscreen

import androidx.activity.ComponentActivity
import com.microsoft.clarity.x1.a

// Uses the producer's extras when present, otherwise the activity's defaults.
class ViewModelExtrasProvider(private val producer: Function0<a>?, private val activity: ComponentActivity): Function0<a> {

    /**
     * A null producer, or one returning null, falls back to the activity's default creation
     * extras.
     */
    override fun invoke(): a = producer?.invoke() ?: activity.defaultViewModelCreationExtras

}
