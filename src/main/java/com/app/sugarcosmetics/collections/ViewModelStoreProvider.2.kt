/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on first invoke.
 */
package com.app.sugarcosmetics.collections

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() =  owner.value.viewModelStore
}
