/*
 * Button handler that only dismisses the shared SugarDialogFragment, returning the user to UPI
 * entry.
 */
package com.app.sugarcosmetics.referral

import android.view.View
import com.app.sugarcosmetics.customview.SugarDialogFragment

class EditUpiClickListener : SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(v: View) {
        SugarDialogFragment.dismissDialog()
    }
}
