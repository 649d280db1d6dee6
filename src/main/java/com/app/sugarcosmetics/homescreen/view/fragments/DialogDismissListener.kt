/*
 * Click listener that dismisses the dialog held by SugarDialogFragment.current, no matter which
 * view was clicked.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.view.View
import com.app.sugarcosmetics.customview.SugarDialogFragment

internal class DialogDismissListener : SugarDialogFragment.DialogClickListener {

    override fun onButtonClick(v: View) {
        SugarDialogFragment.current.dismissDialog()
    }
}
