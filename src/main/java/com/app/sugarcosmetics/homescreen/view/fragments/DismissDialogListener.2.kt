/*
 * Dialog click listener whose one action closes the shared dialog via
 * SugarDialogFragment.dismissDialog, ignoring which view was clicked.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.view.View
import com.app.sugarcosmetics.customview.SugarDialogFragment

class DismissDialogListener : SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(view: View) {
        SugarDialogFragment.dismissDialog()
    }
}
