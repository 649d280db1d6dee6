/*
 * Casts whatever the wrapped provider returns to ViewModelStoreOwner on each call; a non-owner
 * fails.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
