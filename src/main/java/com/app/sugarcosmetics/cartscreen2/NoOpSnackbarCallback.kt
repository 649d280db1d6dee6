/*
 * Implements both b.a callbacks with empty bodies, so their calls have no effect.
 */
package com.app.sugarcosmetics.cartscreen2

import com.microsoft.clarity.j5.b

class NoOpSnackbarCallback : b.a {
    override fun w(message: String) {
    }

    override fun k(message: String) {
    }
}
