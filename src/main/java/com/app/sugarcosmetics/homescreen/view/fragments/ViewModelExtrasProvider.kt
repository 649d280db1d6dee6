/*
 * Supplies view model creation extras. It uses the given producer's extras if there is a producer,
 * then the owner's default extras, and empty extras as a last resort.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer returns non-null extras, so the lazy owner is resolved only when no
        // producer is given.
        extrasProducer?.invoke()?.let { return it }
        // Fall back to the owner's default extras, or empty extras
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
