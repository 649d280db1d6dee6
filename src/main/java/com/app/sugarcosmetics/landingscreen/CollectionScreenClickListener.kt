/*
 * A dialog button listener. It builds a Bundle that tags the source screen as "collection screen",
 * passes it with the activity and a null argument to a.N, and then dismisses the shared
 * SugarDialogFragment.
 */
package com.app.sugarcosmetics.landingscreen

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.microsoft.clarity.s4.a

internal class CollectionScreenClickListener(
    private val activity: AppCompatActivity
) : SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(view: View) {
        val b = Bundle()
        b.putString(
            Constants.source_Screen_Name,
            "collection screen"
        )
        a.N(activity, null, b)
        SugarDialogFragment.dismissDialog()
    }
}
