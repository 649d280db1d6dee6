/*
 * On a dialog button click, passes the activity and a bundle naming "search screen" as the source
 * screen to a.N, then dismisses the shared SugarDialogFragment.
 */
package com.app.sugarcosmetics.searchscreen

import android.os.Bundle
import android.view.View
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.customview.SugarDialogFragment.DialogClickListener
import com.microsoft.clarity.s4.a

internal class SearchNavigateClickListener(private val activity: SearchScreenActivity?) : DialogClickListener {
    override fun onButtonClick(v: View) {

        val bundle = Bundle()
        bundle.putString(Constants.source_Screen_Name, "search screen")
        // activity must be non-null; if it is null, !! throws here and the dialog is never
        // dismissed.
        a.N(activity!!, null, bundle)
        SugarDialogFragment.dismissDialog()
    }
}
