/*
 * Adapts an untyped supplier into a ViewModelStoreOwner supplier; the cast throws for null or for
 * any value that is not an owner.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider2(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
