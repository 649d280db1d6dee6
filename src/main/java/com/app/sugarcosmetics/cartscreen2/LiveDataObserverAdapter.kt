/*
 * Wraps a Kotlin function as a LiveData Observer and hands each onChanged value straight to it.
 * Through FunctionAdapter, equality and hash code follow the wrapped function, so two adapters
 * built around the same function are treated as the same observer.
 */
package com.app.sugarcosmetics.cartscreen2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function . invoke (value) 
        }

    private  var function: (Any?) -> Unit

    constructor(function: (Any?) -> Unit) {
        this.function=function
        }

    override fun getFunctionDelegate(): Function<*> {
        return function 
        }

    /**
     * Equal only to another object that is both an Observer and a FunctionAdapter with an equal
     * delegate; hashCode uses the same delegate, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>
            && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        }

    override fun hashCode(): Int {
        return getFunctionDelegate ( ) . hashCode ( ) 
        }

    }
