/*
 * Supplies a ViewModelProvider.Factory. It gets the owner from ownerLazy through m.a, uses that
 * owner's default factory when the owner has one, and otherwise falls back to the fragment's own
 * default factory.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.microsoft.clarity.s1.m
import com.microsoft.clarity.w1.w

class DefaultFactoryProvider(private val fragment: Fragment, private val ownerLazy: Lazy<w>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = m.a(ownerLazy)
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
