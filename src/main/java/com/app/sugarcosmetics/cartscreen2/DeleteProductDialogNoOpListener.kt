/*
 * Dismisses the delete-product dialog through its static dismissDialog on click and takes no
 * further action.
 */
package com.app.sugarcosmetics.cartscreen2

import android.view.View
import com.app.sugarcosmetics.customview.SugarDeleteProductDialogFragment

class DeleteProductDialogNoOpListener : SugarDeleteProductDialogFragment.ClickListener {
    override fun onClick(v: View?) {
        SugarDeleteProductDialogFragment.dismissDialog()
    }
}
