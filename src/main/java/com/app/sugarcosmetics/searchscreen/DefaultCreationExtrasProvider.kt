package com.app.sugarcosmetics.searchscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras producer, falling back to the activity's default creation extras
class DefaultCreationExtrasProvider(private val extrasProducer:( () -> CreationExtras)?, private val activity: ComponentActivity)
    : () -> CreationExtras by ({ extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras })
