/*
 * Any click on the attached dialog button simply calls SugarDialogFragment.dismissDialog().
 */
package com.app.sugarcosmetics.searchscreen

import android.view.View
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.customview.SugarDialogFragment.DialogClickListener

class SearchWishDismissListener : DialogClickListener
{
    override fun onButtonClick(v: View) {
        SugarDialogFragment.dismissDialog()
    }
}
