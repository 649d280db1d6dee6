/*
 * Writes "no" into state.a from k and "yes" from w, ignoring the dialog tag.
 */
package com.app.sugarcosmetics.cartscreen2

import com.microsoft.clarity.j5.b
import com.microsoft.clarity.zx.l0

internal class YesNoStateCallback(
    private val state: l0<String>,
) : b.a {

    override fun k(dialogTag: String?) {
        state.a = "no"
    }

    override fun w(dialogTag: String?) {
        state.a = "yes"
    }
}
