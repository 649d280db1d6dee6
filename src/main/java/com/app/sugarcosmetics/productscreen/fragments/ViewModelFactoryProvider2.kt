package com.app.sugarcosmetics.productscreen.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Prefers the owner's default view model factory and falls back to the fragment's own.
internal class ViewModelFactoryProvider2(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * The owner is resolved only here, so the lazy owner is not created until a factory is first
     * asked for; an owner without a default factory falls back to the fragment's.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
