/*
 * Callable that returns the view model store of a lazily resolved owner. The owner is created on
 * the first call and reused afterwards.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the owner's view model store
internal class ViewModelStoreProvider4(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        val owner = ownerLazy.value
        return owner.viewModelStore
    }
}
