/*
 * Adapts a Kotlin function to the o interface, so each value delivered to onChanged is passed
 * straight to the function.
 */
package com.app.sugarcosmetics.orderscreen

import com.microsoft.clarity.w1.o
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; equality follows the wrapped function.
internal class FunctionObserverAdapter(
    private val function: (Any?) -> Unit
) : o<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to another object that implements both o and FunctionAdapter and wraps an equal
     * function; hashCode uses the function's hash to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other is o<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
