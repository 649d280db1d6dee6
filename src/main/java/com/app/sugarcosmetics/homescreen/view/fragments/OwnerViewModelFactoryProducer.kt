/*
 * Produces the factory for ViewModel creation at call time: owner is passed to m.a on each invoke,
 * and the default factory of the result is used when it offers one.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.microsoft.clarity.jx.k
import com.microsoft.clarity.s1.m
import com.microsoft.clarity.w1.w

/**
 * Supplies the default factory of [owner], falling back to the one of [fragment].
 */
class OwnerViewModelFactoryProducer(
    private val fragment: Fragment,
    private val owner: k<w>
) : () -> ViewModelProvider.Factory {
    /**
     * Any result of m.a that does not implement HasDefaultViewModelProviderFactory yields the
     * fragment's default factory instead.
     */
    override fun invoke(): ViewModelProvider.Factory  = (m.a(owner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
