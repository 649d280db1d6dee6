/*
 * Dialog button listener whose only action is dismissing the current SugarDialogFragment; the
 * clicked view is ignored.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.view.View

import com.app.sugarcosmetics.customview.SugarDialogFragment

class EmptyDialogDismissListener : SugarDialogFragment.DialogClickListener
{
    override fun onButtonClick(v: View)
    {
        SugarDialogFragment.dismissDialog()
    }
}
