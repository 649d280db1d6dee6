/*
 * Calls the wrapped supplier each time and casts its result to ViewModelStoreOwner, failing
 * otherwise.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerSupplier(private val supplier: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = supplier() as ViewModelStoreOwner
}
