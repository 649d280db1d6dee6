/*
 * Dialog button listener that only dismisses the current SugarDialogFragment, matching
 * EmptyDialogDismissListener in behaviour.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.view.View

import com.app.sugarcosmetics.customview.SugarDialogFragment

class SimpleDialogDismissListener : SugarDialogFragment.DialogClickListener
{
    override fun onButtonClick(v: View)
    {
        SugarDialogFragment.dismissDialog()
    }
}
