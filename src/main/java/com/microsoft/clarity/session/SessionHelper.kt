/*
 * Forwards the context unchanged to j5.b.i, giving Java callers a static SessionHelper.logout
 * entry point.
 */
package com.microsoft.clarity.session

import android.content.Context

/** Ends the customer's session on this device when the server no longer accepts it. */
object SessionHelper {
    @JvmStatic
    fun logout(context: Context) = com.microsoft.clarity.j5.b.i(context)
}
