/*
 * Forwards id lookups to j5.b under the names callers use; getUserId returns the customer id under
 * another name.
 */
package com.microsoft.clarity.user

import android.content.Context

/** The session (j5.b) under the names the loot screens read it by: the customer's and this install's ids. */
object UserSession {
    @JvmStatic
    fun getCustomerId(): String? = com.microsoft.clarity.j5.b.c()

    @JvmStatic
    fun getDeviceId(context: Context?): String? = com.microsoft.clarity.j5.b.d()

    /** The customer's id under the name the try-on look screen reads it by; none when logged out. */
    @JvmStatic
    fun getUserId(): String? = getCustomerId()
}
