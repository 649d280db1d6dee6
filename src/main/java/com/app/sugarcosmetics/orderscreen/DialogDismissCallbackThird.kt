/*
 * Button listener that ignores the clicked view; its single action is closing the dialog via
 * SugarDialogFragment.dismissDialog.
 */
package com.app.sugarcosmetics.orderscreen

import android.view.View
import com.app.sugarcosmetics.customview.SugarDialogFragment

class DialogDismissCallbackThird : SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(v: View) {
        SugarDialogFragment.dismissDialog()
    }
}
