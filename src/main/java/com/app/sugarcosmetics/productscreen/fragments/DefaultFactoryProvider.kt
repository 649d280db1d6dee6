/*
 * Callable that picks the factory used for view model creation. The owner is resolved lazily on
 * the first call.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// The owner's default factory, else the fragment's
internal class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value

        // The safe cast gives null for an owner without a default factory, which selects the
        // fragment's factory on the next line.
        val x = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return x ?: fragment.defaultViewModelProviderFactory
    }
}
