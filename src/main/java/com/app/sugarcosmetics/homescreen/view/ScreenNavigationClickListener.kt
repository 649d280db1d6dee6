/*
 * Dialog button listener that builds a bundle marking the source screen as "home screen". It
 * passes the bundle, the activity and the current item read from the activity's binding to a.N,
 * then closes the dialog.
 */
package com.app.sugarcosmetics.homescreen.view

import android.os.Bundle
import android.view.View

import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.microsoft.clarity.s4.a

class ScreenNavigationClickListener(
    private val activity: HomeScreenActivity
) : SugarDialogFragment.DialogClickListener {

    override fun onButtonClick(view: View) {
        val bundle = Bundle()
        bundle.putString(Constants.source_Screen_Name, "home screen")

        // The current item is read at click time, so it reflects whatever item is selected when
        // the button is pressed.
        a.N(activity, HomeScreenActivity.getBinding(activity).I.currentItem, bundle)

        SugarDialogFragment.Companion.dismissDialog()
    }
}
