/*
 * Forwards each call to the given producer, so nothing is cached between calls.
 */
package com.app.sugarcosmetics.collections

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
