package com.app.sugarcosmetics.collections

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.microsoft.clarity.jx.k
import com.microsoft.clarity.s1.m
import com.microsoft.clarity.x1.a

class CreationExtrasSupplier(
    private val extrasProducer: (() -> a)?,
    private val owner: k<out com.microsoft.clarity.w1.w>
) : () -> a {
    // Prefers the given producer, then the owner's default extras, then the empty extras.
    override fun invoke(): a {
        // Each fallback applies only when the earlier step yields null, so an owner without a
        // default factory gets the empty extras.
        return extrasProducer?.invoke()
            ?: (m.a(owner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
