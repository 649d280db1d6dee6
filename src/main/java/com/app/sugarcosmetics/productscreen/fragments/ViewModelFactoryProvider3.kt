/*
 * Supplies a ViewModel factory: if m.a(ownerLazy) implements HasDefaultViewModelProviderFactory,
 * its default factory is returned; otherwise the safe cast yields null and the fragment's own
 * default factory is used.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.microsoft.clarity.s1.m

class ViewModelFactoryProvider3(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>):()-> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory {
        return (m.a(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
