/*
 * Click listener for SugarDialogFragment buttons; every click just dismisses the dialog.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.view.View
import com.app.sugarcosmetics.customview.SugarDialogFragment

class DismissOnlyDialogListener: SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(view: View) {
        SugarDialogFragment.dismissDialog()
    }

}
