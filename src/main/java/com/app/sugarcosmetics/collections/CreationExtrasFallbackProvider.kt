/*
 * Picks the creation extras when invoked, and only resolves the owner from fromProducer if the
 * caller's extras are absent.
 */
package com.app.sugarcosmetics.collections

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.microsoft.clarity.s1.m
import com.microsoft.clarity.w1.w
import com.microsoft.clarity.x1.a as CreationExtras

/**
 * Prefers explicit extras, then the owner's default extras, then CreationExtras.Empty.
 */
class CreationExtrasFallbackProvider(
    val extrasProducer: Function0<*>?,
    val fromProducer: Lazy<w>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer is optional, and both a null producer and a producer that returns null fall
        // through to the owner.
        val extras = extrasProducer?.invoke() as CreationExtras?
        if (extras != null) {
            return extras
        }
        val owner = m.a(fromProducer)
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        }
        else androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
