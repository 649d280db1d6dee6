/*
 * Calls ownerProducer on every invoke with no caching, so each call may yield a different owner.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * 🧱 Owner provider shim.
 */
class OwnerHostProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
