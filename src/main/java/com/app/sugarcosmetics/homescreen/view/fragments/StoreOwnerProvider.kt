/*
 * Adapts a ViewModelStoreOwner lambda to a Function0, calling the lambda again on every invoke
 * without caching its result.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner
) :
    kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider()
    }
}
