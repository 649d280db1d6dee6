/*
 * Calls provider and casts the result to w. A result that is not a w throws ClassCastException.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import com.microsoft.clarity.w1.w

class OwnerProvider(private val provider: () -> Any) : () -> w {
    override fun invoke(): w {
        return provider.invoke() as w
    }
}
