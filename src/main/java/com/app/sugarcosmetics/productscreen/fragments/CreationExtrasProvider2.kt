/*
 * Lazily supplies CreationExtras for view model creation.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider2(
    val extrasProducer: (()-> CreationExtras)?,
    val  ownerLazy: Lazy<ViewModelStoreOwner>
) : ()-> CreationExtras {

    override fun invoke(): CreationExtras {

         // Tries each source in order: the explicit producer, then the owner's default extras if
         // the owner has a default factory, and otherwise Empty.
         return extrasProducer?.invoke()
             ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
             ?: CreationExtras.Empty
    }

}
