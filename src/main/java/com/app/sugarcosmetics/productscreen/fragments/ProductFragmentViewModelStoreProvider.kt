/*
 * Resolves a ViewModelStore on each call by passing the held owner to m.a and returning that
 * result's viewModelStore.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.lifecycle.ViewModelStore
import com.microsoft.clarity.jx.k
import com.microsoft.clarity.s1.m

class ProductFragmentViewModelStoreProvider(private val owner: k<out androidx.lifecycle.ViewModelStoreOwner>): () ->ViewModelStore{
    override fun invoke(): ViewModelStore {
        val storeOwner=m.a(owner)
        return storeOwner.viewModelStore

    }
}
