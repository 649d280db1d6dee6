/*
 * Supplies view-model creation extras on each invoke, trying the given producer first. Because of
 * the as? cast, an owner result that isn't a HasDefaultViewModelProviderFactory goes straight to
 * the empty extras rather than throwing.
 */
package com.app.sugarcosmetics.collections

import androidx.lifecycle.HasDefaultViewModelProviderFactory

import com.microsoft.clarity.jx.k
import com.microsoft.clarity.s1.m
import com.microsoft.clarity.yx.a

class CreationExtrasGetter(
    private val extrasProducer: (() -> com.microsoft.clarity.x1.a)?,
    private val owner: k<out com.microsoft.clarity.w1.w>
) : a<com.microsoft.clarity.x1.a> {

    // Falls back to the owner's default extras, then to the empty extras
    override fun invoke(): com.microsoft.clarity.x1.a {
        return extrasProducer?.invoke() ?: (m.a(owner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
