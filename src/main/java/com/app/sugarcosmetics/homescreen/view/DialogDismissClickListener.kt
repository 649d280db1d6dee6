/*
 * Serves as a dialog button listener that ignores the clicked view and only closes the dialog
 * through SugarDialogFragment's companion.
 */
package com.app.sugarcosmetics.homescreen.view

import android.view.View

import com.app.sugarcosmetics.customview.SugarDialogFragment

class DialogDismissClickListener : SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(view: View) {
        SugarDialogFragment.Companion.dismissDialog()
    }
}
