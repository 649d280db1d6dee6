/*
 * Hands back the lazy owner's ViewModelStore; the owner is built the first time this runs.
 */
package com.app.sugarcosmetics.new_offers

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProviderAlt(private val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return ownerProducer.value.viewModelStore
  }
}
