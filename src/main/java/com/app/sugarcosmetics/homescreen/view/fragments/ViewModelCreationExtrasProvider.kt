/*
 * Produces view-model creation extras. A non-null result from extrasProducer wins; otherwise the
 * owner from m.a(ownerLazy) supplies its default creation extras if it implements
 * HasDefaultViewModelProviderFactory.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.microsoft.clarity.jx.k
import com.microsoft.clarity.s1.m

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> com.microsoft.clarity.x1.a?)?,
    private val ownerLazy: k<out androidx.lifecycle.ViewModelStoreOwner>
) :
    () -> com.microsoft.clarity.x1.a {
    override fun invoke(): com.microsoft.clarity.x1.a {
        val producedExtras = extrasProducer?.invoke()
        if (producedExtras != null) return producedExtras

        val owner = m.a(ownerLazy)
        val hasExtras = owner as? HasDefaultViewModelProviderFactory
        // Any other owner yields CreationExtras.Empty, so the result is never null.
        return hasExtras?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
