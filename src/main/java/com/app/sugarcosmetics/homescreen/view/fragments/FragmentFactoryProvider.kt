/*
 * Returns the owner's default view-model factory when the owner implements
 * HasDefaultViewModelProviderFactory, and falls back to the fragment's default factory for any
 * other owner.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 🏗️ Factory provider honoring owner-specific defaults before falling back to the fragment.
 */
class FragmentFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The first call resolves the lazy owner, so that owner must be available whenever a
        // factory is first requested.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
