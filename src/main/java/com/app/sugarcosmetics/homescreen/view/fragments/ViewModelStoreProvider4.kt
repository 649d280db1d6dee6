/*
 * Returns the view model store of the lazily resolved owner, which is resolved on the first call.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider4(private val ownerLazy: Lazy<ViewModelStoreOwner>) :  () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
