/*
 * Supplies CreationExtras for ViewModel creation by trying three sources in order: the caller's
 * producer, then the owner's defaultViewModelCreationExtras, then CreationExtras.Empty.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // owner.value is read only when no producer was given, and an owner without
        // HasDefaultViewModelProviderFactory gives Empty.
        return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
