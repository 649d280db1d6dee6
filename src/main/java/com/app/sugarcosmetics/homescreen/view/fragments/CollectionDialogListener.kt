/*
 * Uses the same click flow as the cart listener, but with the activity supplied directly: it tags
 * "collection screen" as the source screen, calls s4.a.N with a null second argument, and then
 * dismisses the dialog.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment

class CollectionDialogListener(private val activity: AppCompatActivity) :
    SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(view: View) {
        val bundle =
            Bundle().apply {
                putString(Constants.source_Screen_Name, "collection screen")
            }
        com.microsoft.clarity.s4.a.N(
            activity,
            null,
            bundle
        )
        SugarDialogFragment.dismissDialog()
    }
}
