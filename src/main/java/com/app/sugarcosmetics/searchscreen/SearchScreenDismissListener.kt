/*
 * Closes the shared SugarDialogFragment on any button click, ignoring the clicked view.
 */
package com.app.sugarcosmetics.searchscreen

import android.view.View
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.customview.SugarDialogFragment.DialogClickListener

internal class SearchScreenDismissListener  : DialogClickListener
{
    override fun onButtonClick(v: View)
    {
        SugarDialogFragment.dismissDialog()
    }
}
