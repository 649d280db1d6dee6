/*
 * Adapts a Kotlin function into a LiveData Observer, forwarding each onChanged value straight to
 * that function.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?): Unit {
        return function(value)
    }

    /**
     * Equality and hashCode follow the wrapped function, so two adapters around one function
     * compare equal to any code that compares observers by equals.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter) &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
