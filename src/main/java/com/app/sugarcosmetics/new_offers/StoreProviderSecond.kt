/*
 * Gives the ViewModelStore of the lazy owner, forcing that owner into existence on first invoke.
 */
package com.app.sugarcosmetics.new_offers

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProviderSecond(private val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return ownerProducer.value.viewModelStore
  }
}
