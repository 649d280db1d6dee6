package com.app.sugarcosmetics.productscreen.fragments

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the view model store owner from the given producer
internal class OwnerProvider2(
    private val provider: () -> Any) : () -> ViewModelStoreOwner {

    /**
     * Any non-owner value returned by the producer throws ClassCastException here instead of
     * yielding null.
     */
    override operator fun invoke(): ViewModelStoreOwner {
        val moduleProducer = provider()
        return moduleProducer as ViewModelStoreOwner
        }
}
