/*
 * Cancel action for the delete-review dialog: it closes the dialog through the fragment's
 * companion and does nothing else.
 */
package com.app.sugarcosmetics.review.activity

import android.view.View

class DeleteReviewDismissListener  : com.app.sugarcosmetics.customview.SugarDeleteReviewDialogFragment.DeleteReviewClickListener {
   override fun onButtonClick(view: View) {
       com.app.sugarcosmetics.customview.SugarDeleteReviewDialogFragment.Companion.dismissDialog()
   }
}
