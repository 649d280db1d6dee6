package com.app.sugarcosmetics.landingscreen

import com.microsoft.clarity.jx.g
import com.microsoft.clarity.w1.o
import com.microsoft.clarity.yx.l
import com.microsoft.clarity.zx.m

// Wraps a function as an observer; two adapters are equal when they wrap the same function
internal class ChangeListenerAdapter<T>(private val function: l<T?, *>) : o<T?>, m {
    /**
     * The cast throws if the wrapped function is not a g.
     */
    override fun b(): g<*> = function as g<*>
    override fun equals(other: Any?): Boolean {
        // Any object that is both o and m compares by its b(), not only another adapter.
        return if (other != null && other is o<*> && other is m) {
            b() == other.b()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hash uses b() to stay consistent with equals.
        return b().hashCode()
    }

    override fun onChanged(value: T?) {
        function.invoke(value)
    }
}
