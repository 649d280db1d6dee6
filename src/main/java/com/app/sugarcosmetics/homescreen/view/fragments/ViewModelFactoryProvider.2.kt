/*
 * Supplies a ViewModelProvider.Factory lazily: each invoke() resolves a store owner from
 * vmProducer through m.a and uses that owner's default factory when it implements
 * HasDefaultViewModelProviderFactory.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.microsoft.clarity.jx.k
import com.microsoft.clarity.s1.m
import com.microsoft.clarity.w1.w

class ViewModelFactoryProvider(private val fragment: Fragment, private val vmProducer: k<w>) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner: w = m.a(vmProducer)
        // Any owner that does not implement the interface gives null here.
        val factory = if (storeOwner is HasDefaultViewModelProviderFactory) (storeOwner).getDefaultViewModelProviderFactory() else null
        // falls back to the fragment's own factory
        return factory ?: fragment.getDefaultViewModelProviderFactory()
    }

}
