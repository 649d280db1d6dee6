package com.app.sugarcosmetics.homescreen.view.fragments

import com.microsoft.clarity.w1.w

// Returns the owner produced by the wrapped function
class StoreProviderLambda(private val function: () -> Any?) : () -> w {
    /**
     * The cast throws unless the function returns a non-null w.
     */
    override fun invoke(): w = function() as w
}
