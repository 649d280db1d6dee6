/*
 * Dialog button listener that only calls SugarDialogFragment.dismissDialog and ignores the clicked
 * view.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.view.View
import com.app.sugarcosmetics.customview.SugarDialogFragment

class DismissDialogListener2 : SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(view: View) {
        SugarDialogFragment.dismissDialog()
    }

}
