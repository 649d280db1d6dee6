/*
 * Adapts a provider lambda into a supplier of w by casting each result it returns.
 */
package com.app.sugarcosmetics.productscreen.fragments

import com.microsoft.clarity.w1.w

class ViewModelOwnerSupplier(private val provider: () -> Any) : () -> w {
    override fun invoke(): w {
        return provider() as w
    }
}
