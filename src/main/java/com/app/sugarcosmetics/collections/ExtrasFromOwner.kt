/*
 * Supplies the CreationExtras for building a ViewModel, preferring an explicit producer and
 * falling back to the owner's defaults.
 */
package com.app.sugarcosmetics.collections

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ExtrasFromOwner(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer result is returned at once, so ownerLazy is not read on that path.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerLazy.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
