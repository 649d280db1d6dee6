package com.app.sugarcosmetics.wishlist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns a producer of the [ViewModelStore] of the given activity.
 */
fun ViewModelStoreProvider(
    activity: ComponentActivity
): () -> ViewModelStore {
    // The store is read on each invocation, not captured once, so the producer returns whatever
    // store the activity holds when called.
    return {
        activity.viewModelStore
    }
}
