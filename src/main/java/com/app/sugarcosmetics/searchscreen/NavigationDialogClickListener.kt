/*
 * When the dialog's button is clicked, calls a.N with the activity, a null argument and a bundle
 * that sets the source screen to "top navigation". It then closes the dialog through
 * SugarDialogFragment's static dismissDialog.
 */
package com.app.sugarcosmetics.searchscreen

import android.os.Bundle
import android.view.View
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.microsoft.clarity.s4.a

class NavigationDialogClickListener (private val activity: SearchScreenActivity) : SugarDialogFragment.DialogClickListener {

    override fun onButtonClick(v: View) {
        val bundle = Bundle()
        bundle.putString(Constants.source_Screen_Name, "top navigation")
        a.N(activity,null, bundle)
        SugarDialogFragment.dismissDialog()
    }

}
