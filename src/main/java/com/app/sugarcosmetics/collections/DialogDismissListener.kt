/*
 * Closes the SugarDialogFragment through its static dismiss call whenever a dialog button is
 * clicked, whatever view was clicked.
 */
package com.app.sugarcosmetics.collections

import android.view.View
import com.app.sugarcosmetics.customview.SugarDialogFragment

class DialogDismissListener : SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(view: View) {
        SugarDialogFragment.dismiss()
    }
}
