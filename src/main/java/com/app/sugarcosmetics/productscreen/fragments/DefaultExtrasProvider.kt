/*
 * Supplies CreationExtras to view model creation as a callable. It holds no state beyond the
 * producer and the lazily resolved owner.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Creation extras from the given producer, else the owner's defaults, else empty extras
internal class DefaultExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            val owner = ownerLazy.value
            // An owner that lacks a default factory gets CreationExtras.Empty rather than null.
            when (owner) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
        }
    }
}
