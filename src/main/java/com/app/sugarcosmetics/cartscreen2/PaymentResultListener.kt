/*
 * Implements b.a by writing "yes" into the shared reference from w and "no" from k, so the last
 * call decides the value.
 */
package com.app.sugarcosmetics.cartscreen2

import com.microsoft.clarity.j5.b
import kotlin.jvm.internal.Ref

internal class PaymentResultListener internal constructor(private val result: Ref.ObjectRef<String?>) :
    b.a {
    override fun w(p0: String?) {
        result.element = "yes"
    }

    override fun k(p0: String?) {
        result.element = "no"
    }
}
