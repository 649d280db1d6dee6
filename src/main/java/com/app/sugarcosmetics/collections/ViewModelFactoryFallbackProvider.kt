/*
 * When invoked, uses the default factory of the owner from the lazy if that owner has one, and
 * otherwise falls back to the given fragment's default factory.
 */
package com.app.sugarcosmetics.collections

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.microsoft.clarity.s1.m
import com.microsoft.clarity.w1.w

class ViewModelFactoryFallbackProvider(val fragment: Fragment, val lazy: Lazy<w>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = m.a(this@ViewModelFactoryFallbackProvider.lazy)
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: this@ViewModelFactoryFallbackProvider.fragment.defaultViewModelProviderFactory
    }
}
