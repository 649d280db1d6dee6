/*
 * Dialog button handler that calls a.a.N with the activity, null and a bundle naming "search
 * screen" as the source, then dismisses the dialog.
 */
package com.app.sugarcosmetics.searchscreen

import android.os.Bundle
import android.view.View
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.microsoft.clarity.s4.a

class ShareDialogClickListener(private val activity: UpdateSearchScreenActivity) : SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(v: View) {
        val bundle = Bundle()
        bundle.putString(Constants.source_Screen_Name, "search screen")
        a.a.N(activity, null, bundle)

        // Dismissal runs only after a.a.N returns.
        SugarDialogFragment.dismissDialog()

    }
}
