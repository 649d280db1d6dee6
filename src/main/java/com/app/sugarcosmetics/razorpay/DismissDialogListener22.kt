/*
 * Dismisses the shared SugarDialogFragment on any button click, whatever view the click came from.
 */
package com.app.sugarcosmetics.razorpay

import android.view.View
import com.app.sugarcosmetics.customview.SugarDialogFragment

class DismissDialogListener22 internal constructor() :
    SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(view: View) {
        SugarDialogFragment.dismissDialog()
    }
}
