/*
 * Dialog button handler whose only action is SugarDialogFragment.dismissDialog, whatever view was
 * clicked.
 */
package com.app.sugarcosmetics.new_offers

import android.view.View
import com.app.sugarcosmetics.customview.SugarDialogFragment

class DismissListener : SugarDialogFragment.DialogClickListener {
  override fun onButtonClick(view: View) {
    SugarDialogFragment.dismissDialog()
  }
}
