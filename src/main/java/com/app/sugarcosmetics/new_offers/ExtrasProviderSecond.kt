/*
 * Supplies CreationExtras for creating a ViewModel, taking them from the caller's producer when
 * present, else from the lazy owner's defaults.
 */
package com.app.sugarcosmetics.new_offers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProviderSecond(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: run {
      val ownerProducerVal = ownerProducer.value
      // The owner is resolved only on this path; an owner that is not
      // HasDefaultViewModelProviderFactory falls back to CreationExtras.Empty.
      if (ownerProducerVal is HasDefaultViewModelProviderFactory) ownerProducerVal.defaultViewModelCreationExtras else null
        ?: CreationExtras.Empty
    }
  }
}
