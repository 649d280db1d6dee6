/*
 * onChanged forwards each value to the wrapped function, and equality and hashing follow that
 * function, so two wrappers of one function count as the same observer.
 */
package com.app.sugarcosmetics.wishlist

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a plain function to a LiveData observer.
internal class ObserverFunctionWrapper(private val function: kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Unit>) :
    Observer<kotlin.Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    /**
     * Any observer that is also a FunctionAdapter with an equal delegate is equal, consistent with
     * hashCode.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): kotlin.Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: kotlin.Any?) {
        function(value)
    }
}
