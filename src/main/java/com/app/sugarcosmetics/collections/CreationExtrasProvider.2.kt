/*
 * Resolves creation extras lazily on each call, so the owner is looked up from fromProducer only
 * when the caller's producer gives nothing.
 */
package com.app.sugarcosmetics.collections

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.microsoft.clarity.s1.m
import com.microsoft.clarity.w1.w
import com.microsoft.clarity.x1.a as CreationExtras

/**
 * Extras come from the caller's producer when it gives non-null; otherwise from the owner;
 * otherwise CreationExtras.Empty.
 */
class CreationExtrasProvider(
    val extrasProducer: Function0<*>?,
    val fromProducer: Lazy<w>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = this@CreationExtrasProvider.extrasProducer?.invoke() as CreationExtras?
        if (extras != null) {
            return extras
        }
        val owner = m.a(this@CreationExtrasProvider.fromProducer)
        // The safe cast turns an owner without a default factory into null, and the elvis operator
        // then replaces that null with the empty extras.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
