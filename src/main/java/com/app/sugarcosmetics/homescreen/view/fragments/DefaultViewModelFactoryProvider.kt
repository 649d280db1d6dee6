/*
 * Picks the ViewModelProvider.Factory for a view model: the owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory, and the fragment's own default factory otherwise.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 🏗️ View-model factory provider using the owner's default, falling back to the fragment.
 */
class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner on the first call, so the owner must be
        // obtainable by then.
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
