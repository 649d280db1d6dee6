/*
 * A null message is written as the text "null", not skipped.
 */
package com.microsoft.clarity.logging

import android.util.Log

/** Logs the message at info level under this string as the tag. */
fun String.logI(message: String?) {
    Log.i(this, message.toString())
}
