/*
 * Passes the message to a k5.b built on the given context, through its a method.
 */
package com.microsoft.clarity.ui

import android.content.Context

/** A short message to the customer, shown as the app's message toast (k5.b). */
class AlertMessage(private val context: Context?) {
    fun show(message: String?) = com.microsoft.clarity.k5.b(context).a(message)
}
