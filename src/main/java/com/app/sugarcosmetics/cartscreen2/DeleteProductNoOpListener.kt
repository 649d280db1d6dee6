/*
 * On click, only closes the delete-product dialog via
 * SugarDeleteProductDialogFragment.dismissDialog; nothing else is done.
 */
package com.app.sugarcosmetics.cartscreen2

import android.view.View
import com.app.sugarcosmetics.customview.SugarDeleteProductDialogFragment

class DeleteProductNoOpListener : SugarDeleteProductDialogFragment.ClickListener {
    override fun onClick(v: View?) {
        SugarDeleteProductDialogFragment.dismissDialog()
    }
}
