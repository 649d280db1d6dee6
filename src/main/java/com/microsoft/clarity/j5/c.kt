/*
 * Logs the user out through b.i(), which deletes the stored user and clears the in-memory session,
 * then shows a long session-expired toast.
 */
package com.microsoft.clarity.j5

import android.content.Context
import android.widget.Toast
import com.app.sugarcosmetics.R

/** Ends a session the server no longer accepts: the user is logged out and told so. */
class c(private val context: Context) {
    fun e() {
        b.i(context)
        Toast.makeText(context, context.getString(R.string.title_session_expired_core), Toast.LENGTH_LONG).show()
    }
}
