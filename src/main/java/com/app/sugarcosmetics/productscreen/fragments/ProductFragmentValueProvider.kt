/*
 * Wraps a supplier of w as a function class, calling the held lambda again on every invoke.
 */
package com.app.sugarcosmetics.productscreen.fragments

import com.microsoft.clarity.w1.w

class ProductFragmentValueProvider(private val provider:()->w):()->w{
    override fun invoke(): w {
        return provider()
    }

}
