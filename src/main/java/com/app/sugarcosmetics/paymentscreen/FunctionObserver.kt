package com.app.sugarcosmetics.paymentscreen

import com.microsoft.clarity.jx.g
import com.microsoft.clarity.w1.o
import com.microsoft.clarity.zx.m

// Wraps a function as an observer; equality and hash follow the wrapped function.
internal class FunctionObserver<T : Any>(private val function: (T?) -> Unit) : o<T?>, m {

    /**
     * The wrapped function itself is exposed for equality checks.
     */
    override fun b(): g<*> = function as g<*>

    override fun onChanged(t: T?) {
        function(t)
    }

    /**
     * Two wrappers match when both implement o and m and expose equal functions.
     */
    override fun equals(other: Any?): Boolean =
        other is o<*> && other is m &&
                b() == other.b()

    override fun hashCode(): Int = b().hashCode()

}
