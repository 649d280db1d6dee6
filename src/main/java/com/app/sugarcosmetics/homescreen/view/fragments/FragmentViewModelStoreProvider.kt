/*
 * Supplies the ViewModelStore of the lazily resolved owner, resolving that owner on the first
 * call.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 📂 ViewModelStore shim backed by an owner.
 */
class FragmentViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
