/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each change to it. Equality and
 * hashing come from the wrapped function, so two wrappers of one function compare equal.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    /**
     * This matches any Observer that is also a FunctionAdapter, not only this class, provided both
     * delegate to an equal function.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(t: T) = function.invoke(t)
}
