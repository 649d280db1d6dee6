/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, passing each changed value
 * straight through and comparing observers by the wrapped function.
 */
package com.app.sugarcosmetics.new_offers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // The other object must be both Observer and FunctionAdapter; only then are the delegates
        // compared.
        return if (other !is Observer<*> || other !is FunctionAdapter) false else getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashing the delegate keeps equal wrappers hashing alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    public override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
