/*
 * Handles a dialog button click by dismissing the dialog through the static
 * SugarDialogFragment.dismissDialog, with no other side effects.
 */
package com.app.sugarcosmetics.landingscreen

import android.view.View
import com.app.sugarcosmetics.customview.SugarDialogFragment

class DialogCancelListener : SugarDialogFragment.DialogClickListener{

    override fun onButtonClick(view: View) {
        SugarDialogFragment.dismissDialog()
    }

}
