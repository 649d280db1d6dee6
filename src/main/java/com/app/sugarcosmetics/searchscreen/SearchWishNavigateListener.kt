/*
 * Clicking the button hands the activity and a bundle with "search screen" as source to a.N, then
 * closes the shared SugarDialogFragment.
 */
package com.app.sugarcosmetics.searchscreen

import android.os.Bundle
import android.view.View
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.customview.SugarDialogFragment.DialogClickListener
import com.microsoft.clarity.s4.a

class SearchWishNavigateListener (private val activity: SearchScreenActivity?)  :   DialogClickListener
{
    override fun onButtonClick(v: View) {
        val bundle = Bundle()
        bundle.putString(Constants.source_Screen_Name, "search screen")
        // The !! call needs a non-null activity; if it throws, the dismiss below never runs.
        a.N(activity!!, null, bundle)
        SugarDialogFragment.dismissDialog()
    }
}
