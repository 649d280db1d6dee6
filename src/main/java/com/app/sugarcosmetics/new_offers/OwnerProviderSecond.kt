/*
 * Casts the producer's result to ViewModelStoreOwner, so a non-owner or null value throws at
 * invoke.
 */
package com.app.sugarcosmetics.new_offers

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProviderSecond(private val producer: () -> Any?) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
    return producer() as ViewModelStoreOwner
  }
}
