/*
 * Calls the provider on every invocation and casts the result to ViewModelStoreOwner, throwing if
 * it is null or another type.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(
    private val provider: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
