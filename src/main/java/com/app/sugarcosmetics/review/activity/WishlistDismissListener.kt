/*
 * Cancel action for the wishlist login dialog; it only closes the dialog.
 */
package com.app.sugarcosmetics.review.activity

import android.view.View

class WishlistDismissListener : com.app.sugarcosmetics.customview.SugarDialogFragment.DialogClickListener {

    override fun onButtonClick(view: View) {
        com.app.sugarcosmetics.customview.SugarDialogFragment.Companion.dismissDialog()
    }
}
