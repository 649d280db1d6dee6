/*
 * Supplies the CreationExtras used to create a view model. The caller's extrasProducer takes
 * priority. Otherwise the owner's default extras are used when the owner has a default factory,
 * and CreationExtras.Empty is the last fallback. The Lazy owner is resolved only when no producer
 * is given.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProductFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return  extrasProducer?.invoke()  ?:
        (ownerProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
