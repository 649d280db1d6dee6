/*
 * Makes a fresh k5.d for each call, using the held context, which may be null.
 */
package com.microsoft.clarity.toast

import android.content.Context

/** The app's alert toast (k5.d) under the name the loot screens use. */
class SugarToast(private val context: Context?) {
    fun show(message: String?) = com.microsoft.clarity.k5.d(context).a(message)
}
