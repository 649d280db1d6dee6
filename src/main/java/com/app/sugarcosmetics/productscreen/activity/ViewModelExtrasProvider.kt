package com.app.sugarcosmetics.productscreen.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras producer, falling back to the activity's default creation extras
class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // An explicit producer always wins, even when it returns extras; the activity defaults are
        // used only when no producer was passed.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
