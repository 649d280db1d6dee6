package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 📂 ViewModelStore provider shim backed by an owner host.
 */
class OwnerViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    /**
     * Reading owner.value forces the lazy owner on first call, so the store is resolved only when
     * asked for, not at construction.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
