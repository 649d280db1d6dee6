/*
 * Dialog button handler that closes the dialog by calling SugarDialogFragment.dismissDialog on
 * every click.
 */
package com.app.sugarcosmetics.searchscreen

import android.view.View
import com.app.sugarcosmetics.customview.SugarDialogFragment

class DismissDialogListener : SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(v: View) {
        SugarDialogFragment.dismissDialog()
    }
}
