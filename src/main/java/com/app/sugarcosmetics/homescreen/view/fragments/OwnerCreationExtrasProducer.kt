package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.microsoft.clarity.jx.k
import com.microsoft.clarity.s1.m
import com.microsoft.clarity.w1.w
import com.microsoft.clarity.x1.a

/**
 * Supplies the creation extras from [extrasProducer]. If it is `null` or yields nothing, the
 * default extras of [owner] are used, or the empty extras when [owner] has no defaults.
 */
class OwnerCreationExtrasProducer(
    private val extrasProducer: (() -> a)?,
    private val owner: k<w>
) : () -> a {
    /**
     * Order matters: an explicit producer wins over the owner's defaults, and a non-null result is
     * always returned so callers never see null.
     */
    override fun invoke(): a = extrasProducer?.invoke()
        ?: (m.a(owner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
 }
