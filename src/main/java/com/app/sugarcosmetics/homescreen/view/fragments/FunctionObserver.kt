/*
 * Wraps a Kotlin function as an o observer: onChanged passes each value straight to the function.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import com.microsoft.clarity.w1.o
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : o<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both rest on the wrapped function. So two wrappers around the same
     * function are equal and hash alike, and anything that is not an o and a FunctionAdapter is
     * never equal.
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
