/*
 * Dialog button listener whose only action is to dismiss the shared SugarDialogFragment dialog.
 * The clicked view is ignored.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.view.View
import com.app.sugarcosmetics.customview.SugarDialogFragment

class DismissDialogListener : SugarDialogFragment.DialogClickListener{
    override fun onButtonClick(view: View) {
        SugarDialogFragment.dismissDialog()
    }
}
