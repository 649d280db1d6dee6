/*
 * Supplies the CreationExtras for a lazily created ViewModel. A caller-supplied producer wins when
 * it returns non-null. Otherwise it uses the owner's default extras, and if the owner has none,
 * CreationExtras.Empty.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProductFragmentCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading owner.value below forces the Lazy, so the owner is resolved only when the
        // producer gives nothing.
        extrasProducer?.invoke()?.let { return it }
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
