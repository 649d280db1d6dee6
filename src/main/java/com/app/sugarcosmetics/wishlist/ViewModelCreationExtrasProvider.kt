package com.app.sugarcosmetics.wishlist

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns a producer of [CreationExtras]: the given producer's result, or the
 * activity's default extras when there is none.
 */
fun ViewModelCreationExtrasProvider(
    extrasProvider: (() -> CreationExtras?)?,
    activity: ComponentActivity
): () -> CreationExtras {
    // A null producer or a null result both fall back to the activity's default extras.
    return {
        extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
