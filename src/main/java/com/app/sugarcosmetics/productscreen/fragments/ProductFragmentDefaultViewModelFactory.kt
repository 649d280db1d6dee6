/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner. It uses the owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory. Otherwise it falls back to
 * the fragment's own default factory.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProductFragmentDefaultViewModelFactory(
    private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
