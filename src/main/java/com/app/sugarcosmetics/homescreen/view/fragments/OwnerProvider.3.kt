/*
 * Forwards every invoke to ownerProducer and keeps no result, so the producer runs on each call.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * 🧱 Owner provider shim.
 */
class ProducedOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
