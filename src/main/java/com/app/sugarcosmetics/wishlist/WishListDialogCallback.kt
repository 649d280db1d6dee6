/*
 * Handles a dialog button click by dismissing the dialog through a static call; the clicked view
 * is ignored.
 */
package com.app.sugarcosmetics.wishlist

import android.view.View
import com.app.sugarcosmetics.customview.SugarDialogFragment

class WishListDialogCallback() : SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(view: View) {
        SugarDialogFragment.dismissDialog()
    }
}
