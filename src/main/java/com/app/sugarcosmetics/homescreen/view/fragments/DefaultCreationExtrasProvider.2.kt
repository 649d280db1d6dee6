/*
 * Resolves CreationExtras from the given lambda first, then from the owner's default extras when
 * the owner implements HasDefaultViewModelProviderFactory, and otherwise returns
 * CreationExtras.Empty.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 🧩 Provider for extras produced by lambda or owner defaults.
 */
class DefaultCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A non-null lambda always wins, so the lazy owner is only resolved when no lambda was
        // given.
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
