/*
 * Same checks as the short toast: no context or a blank message shows nothing; otherwise a short
 * toast appears.
 */
package com.microsoft.clarity.k5

import android.content.Context
import android.widget.Toast

/** Message toast of the streaming screens. */
class c(private val context: Context?) {
    fun a(message: String?) {
        val ctx = context ?: return
        if (message.isNullOrBlank()) return
        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
    }
}
