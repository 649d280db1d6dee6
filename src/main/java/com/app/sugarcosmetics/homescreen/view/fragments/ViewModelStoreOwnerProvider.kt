/*
 * Forwards each call to ownerProducer, re-invoking it every time with no caching.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import com.microsoft.clarity.w1.w

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> w
) : () -> w {
    override fun invoke(): w = ownerProducer()
}
