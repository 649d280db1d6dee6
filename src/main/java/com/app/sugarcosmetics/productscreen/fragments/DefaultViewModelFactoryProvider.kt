/*
 * When invoked, resolves the store owner from owner through m.a. It returns that owner's default
 * ViewModelProvider.Factory if it has one, and otherwise uses the fragment's own default factory.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.microsoft.clarity.jx.k
import com.microsoft.clarity.s1.m

class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: k<out androidx.lifecycle.ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = m.a(owner)
        return ((storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory)
    }
}
