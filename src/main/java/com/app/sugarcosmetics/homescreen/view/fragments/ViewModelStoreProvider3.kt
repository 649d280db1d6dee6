/*
 * Returns the view model store of the lazily resolved owner, resolving the Lazy on the first call
 * and reading the store from that owner on each call.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider3(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) :
    kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
