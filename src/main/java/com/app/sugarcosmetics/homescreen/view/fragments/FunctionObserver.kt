package com.app.sugarcosmetics.homescreen.view.fragments

import com.microsoft.clarity.w1.o
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as an observer; equality follows the wrapped function so the same lambda is
 * recognised as the same observer.
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) : o<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equal only to other function-backed observers whose delegates are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is o<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
