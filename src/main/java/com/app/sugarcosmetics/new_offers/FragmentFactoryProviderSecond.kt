/*
 * Picks the ViewModelProvider.Factory for a ViewModel lookup, using the owner's default factory
 * when available and the fragment's default otherwise.
 */
package com.app.sugarcosmetics.new_offers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryProviderSecond(
  private val fragment: Fragment,
  private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Accessing value forces the lazy owner only when a factory is requested.
    val ownerProducerVal = ownerProducer.value
    return (if (ownerProducerVal is HasDefaultViewModelProviderFactory) ownerProducerVal.defaultViewModelProviderFactory else null)
      ?: fragment.defaultViewModelProviderFactory
  }
}
