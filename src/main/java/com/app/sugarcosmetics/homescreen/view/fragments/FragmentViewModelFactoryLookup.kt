/*
 * Supplies a ViewModelProvider.Factory on demand. It takes the owner from m.a(ownerLazy) and uses
 * that owner's default factory when the owner implements HasDefaultViewModelProviderFactory;
 * otherwise it uses the fragment's own default factory.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.microsoft.clarity.jx.k
import com.microsoft.clarity.s1.m

class FragmentViewModelFactoryLookup(
    private val fragment: Fragment,
    private val ownerLazy: k<out androidx.lifecycle.ViewModelStoreOwner>
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = m.a(ownerLazy)
        val hasFactory = owner as? HasDefaultViewModelProviderFactory
        return hasFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
