/*
 * Supplies CreationExtras for a lazily resolved ViewModel owner. The caller's producer is used
 * when it returns non-null. Otherwise the owner's default extras are used, falling back to
 * CreationExtras.Empty.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProductFragmentViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
