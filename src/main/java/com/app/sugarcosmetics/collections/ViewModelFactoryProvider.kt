/*
 * Returns the default ViewModelProvider.Factory of the value m.a yields from fromOwner when it has
 * one, and otherwise returns the fragment's own default factory.
 */
package com.app.sugarcosmetics.collections

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.microsoft.clarity.s1.m
import com.microsoft.clarity.w1.w

class ViewModelFactoryProvider(val fragment: Fragment, val fromOwner: Lazy<w>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = m.a(fromOwner)
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
