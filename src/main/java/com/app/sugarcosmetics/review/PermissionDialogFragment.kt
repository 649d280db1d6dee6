/*
 * Builds a permission dialog from a custom layout whose continue and not-now buttons get click
 * listeners supplied by the caller. Both setters have to be called before the dialog is created,
 * because onCreateDialog attaches the listeners only at that point.
 */
package com.app.sugarcosmetics.review

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.app.sugarcosmetics.R

class PermissionDialogFragment : DialogFragment() {

    private var cancelButtonListener: View.OnClickListener? = null

    fun setCancelButtonListener(cancelButtonListener: View.OnClickListener) {
        this.cancelButtonListener = cancelButtonListener
    }

    private var okButtonListener: View.OnClickListener? = null

    fun setOkButtonListener(okButtonListener: View.OnClickListener) {
        this.okButtonListener = okButtonListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog made by super only serves as the receiver of run; the return inside the block
        // leaves onCreateDialog with the AlertDialog built below.
        return super.onCreateDialog(savedInstanceState).run {

            // Throws if the fragment is not attached to an activity.
            val inflater = activity!!.layoutInflater;

            val dialogView =  inflater.inflate(R.layout.dialog_permission, null)

            // A listener still null here leaves that button with no click handler.
            dialogView.findViewById<Button>(R.id.button_continue).setOnClickListener(okButtonListener)
            dialogView.findViewById<Button>(R.id.button_not_now).setOnClickListener(cancelButtonListener)

            // Use the Builder class for convenient dialog construction
            val builder = AlertDialog.Builder(activity as AppCompatActivity)
            builder.setView(dialogView)
                val dialog = builder.create()

          return dialog
        }
    }
}
