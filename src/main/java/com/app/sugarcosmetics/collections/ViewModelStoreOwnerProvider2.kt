/*
 * Adapts a provider of Any? into a ViewModelStoreOwner supplier by casting its result on every
 * call.
 */
package com.app.sugarcosmetics.collections

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider2(
    private val provider: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
