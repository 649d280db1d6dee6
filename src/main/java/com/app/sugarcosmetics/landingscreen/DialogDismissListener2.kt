/*
 * A dialog listener whose button click does nothing but dismiss the current SugarDialogFragment.
 */
package com.app.sugarcosmetics.landingscreen

import android.view.View
import com.app.sugarcosmetics.customview.SugarDialogFragment

internal class DialogDismissListener2 : SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(view: View) = SugarDialogFragment.dismissDialog()
}
