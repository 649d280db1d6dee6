/*
 * OK action for the wishlist login dialog: it calls a.a.N with the allReviewActivity request code
 * and no extras, then closes the dialog. AllReviewActivity.onActivityResult handles that code when
 * the result is OK.
 */
package com.app.sugarcosmetics.review.activity

import android.view.View
import com.microsoft.clarity.s4.a

class WishlistLoginListener (private val reviewActivity: AllReviewActivity) :
    com.app.sugarcosmetics.customview.SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(view: View) {
        a.a.N(reviewActivity, com.app.sugarcosmetics.constants.Constants.RequestCode.allReviewActivity,null)
        com.app.sugarcosmetics.customview.SugarDialogFragment.Companion.dismissDialog()
    }
}
