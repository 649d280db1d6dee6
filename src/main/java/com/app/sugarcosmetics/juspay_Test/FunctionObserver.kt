/*
 * Forwards each value passed to onChanged to the wrapped function. equals and hashCode both go
 * through b(), so two wrappers of one function are equal.
 */
package com.app.sugarcosmetics.juspay_Test

import com.microsoft.clarity.jx.g
import com.microsoft.clarity.w1.o
import com.microsoft.clarity.yx.l
import com.microsoft.clarity.zx.m

class FunctionObserver(
    private val function: l<Any?, Unit>
): o<Any?>, m {
    override fun b(): g<*> = function
    override fun equals(other: Any?): Boolean = other is o<*> && other is m && b() == other.b()
    override fun hashCode(): Int = b().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
