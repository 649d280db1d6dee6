/*
 * Wraps a producer function as a callable, calling it anew on every invocation.
 */
package com.app.sugarcosmetics.collections

import com.microsoft.clarity.w1.w

class OwnerSupplier(private val ownerProducer: () -> w) : () -> w {
    override fun invoke(): w = ownerProducer()
}
