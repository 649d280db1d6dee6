/*
 * Closes the SugarDialogFragment through its static dismissDialog call when this dialog's button
 * is clicked.
 */
package com.app.sugarcosmetics.razorpay

import android.view.View
import com.app.sugarcosmetics.customview.SugarDialogFragment

class DismissDialogThreeListener : SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(view: View) {
        SugarDialogFragment.dismissDialog()
    }
}
