/*
 * Wraps a callback as a LiveData Observer whose equality and hash follow the wrapped function. Two
 * wrappers of the same lambda therefore count as one observer wherever observers are matched by
 * equals.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards to [function] and compares equal by that function.
 */
internal class ChangedCallbackWrapper<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T?) {
        function(value)
    }

    /**
     * Both checks are needed because getFunctionDelegate exists only on FunctionAdapter.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
