/*
 * Returns CreationExtras for building a ViewModel: a supplied producer wins, otherwise the lazily
 * resolved owner's default extras, and CreationExtras.Empty when neither applies.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only if extrasProducer is null, and the as? cast turns an owner
        // without defaults into Empty.
        return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
