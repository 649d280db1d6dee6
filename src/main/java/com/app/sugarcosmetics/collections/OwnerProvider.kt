/*
 * Adapts an untyped producer so that each call returns its result cast to w.
 */
package com.app.sugarcosmetics.collections

import com.microsoft.clarity.w1.w

class OwnerProvider(val producer: Function0<*>) : Function0<w> {
    override fun invoke(): w {
        return producer() as w
    }
}
