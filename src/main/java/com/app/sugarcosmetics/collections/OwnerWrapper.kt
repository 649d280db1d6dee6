/*
 * Calls the wrapped producer on every invocation and casts its result to w, caching nothing.
 */
package com.app.sugarcosmetics.collections

import com.microsoft.clarity.w1.w

class OwnerWrapper(val originalProducer: Function0<*>) :
    Function0<w> {

    override fun invoke(): w {
        return originalProducer() as w
    }
}
