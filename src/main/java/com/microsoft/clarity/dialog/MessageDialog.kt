/*
 * Shows a message in an AlertDialog with a single OK button.
 */
package com.microsoft.clarity.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A message with an OK button. */
class MessageDialog(private val context: Context) {
    fun show(message: String?) {
        // The null listener still lets a tap on OK dismiss the dialog.
        AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}
