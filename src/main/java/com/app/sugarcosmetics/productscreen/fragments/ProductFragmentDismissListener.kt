/*
 * Dialog button listener that closes the dialog through SugarDialogFragment.DialogHelper,
 * whichever view was clicked.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.view.View

import com.app.sugarcosmetics.customview.SugarDialogFragment

class ProductFragmentDismissListener : SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(view: View) {
        SugarDialogFragment.DialogHelper.dismiss()
    }
}
