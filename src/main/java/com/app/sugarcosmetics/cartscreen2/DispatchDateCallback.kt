/*
 * Implements the b.a callback so that w stores "yes" and k stores "no" in the a field of the
 * shared result.
 */
package com.app.sugarcosmetics.cartscreen2

import com.microsoft.clarity.j5.b
import com.microsoft.clarity.zx.l0

internal class DispatchDateCallback(private val result: l0<String>) :
    b.a {
    override fun w(content: String) {
        result.a = "yes"
    }

    override fun k(content: String) {
        result.a = "no"
    }
}
