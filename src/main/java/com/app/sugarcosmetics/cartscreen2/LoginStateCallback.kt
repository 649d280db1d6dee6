/*
 * Writes a fixed label into state.a: "guest" from k and "logged in" from w. The dialog tag is
 * ignored.
 */
package com.app.sugarcosmetics.cartscreen2

import com.microsoft.clarity.j5.b
import com.microsoft.clarity.zx.l0

internal class LoginStateCallback(
    private val state: l0<String>,
) : b.a {

    override fun k(dialogTag: String?) {
        state.a = "guest"
    }

    override fun w(dialogTag: String?) {
        state.a = "logged in"
    }
}
