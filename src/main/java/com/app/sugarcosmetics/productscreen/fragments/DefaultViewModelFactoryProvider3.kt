/*
 * Supplies a ViewModelProvider.Factory when invoked, as a no-argument function object.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.microsoft.clarity.jx.k
import com.microsoft.clarity.s1.m
import com.microsoft.clarity.w1.w

class DefaultViewModelFactoryProvider3(private val fragment: Fragment,private val owner: k<w>):()-> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        // The safe cast gives null when m.a(owner) does not implement
        // HasDefaultViewModelProviderFactory, and the elvis operator then falls back to the
        // fragment's own default factory.
        return ((m.a(owner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
    }
}
