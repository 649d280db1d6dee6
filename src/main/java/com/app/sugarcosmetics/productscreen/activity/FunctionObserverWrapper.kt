/*
 * onChanged hands each value to the stored function, and b exposes that same function cast to g.
 * equals and hashCode both go through b, so two wrappers of one function instance match, while
 * objects lacking o or m never do.
 */
package com.app.sugarcosmetics.productscreen.activity

import com.microsoft.clarity.jx.g
import com.microsoft.clarity.w1.o
import com.microsoft.clarity.zx.m

// Wraps a function as an observer; equality follows the wrapped function
internal class FunctionObserverWrapper(private val function: (Any?) -> Unit) : o<Any?>, m {

    override fun b(): g<*> = function as g<*>


    override fun equals(other: Any?): Boolean {
        if (other is o<*> && other is m) {
            return b() == other.b()
        }
        return false
    }

    override fun hashCode(): Int {
        return b().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
