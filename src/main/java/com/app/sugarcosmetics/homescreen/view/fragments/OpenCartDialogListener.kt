/*
 * Dialog button listener that tags the source screen as "cart screen" in a Bundle. It passes that
 * Bundle and the activity to a.N, then dismisses the current SugarDialogFragment.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.microsoft.clarity.s4.a

internal class OpenCartDialogListener(
    private val fragment: HomeFragment_V2
):SugarDialogFragment.DialogClickListener{
    override fun onButtonClick(v: View) {
        val b = Bundle()
        b.putString(Constants.source_Screen_Name,"cart screen")
        a.N(fragment.requireActivity() as AppCompatActivity,null,b)
        // Dismissal runs only after a.N returns, so the dialog stays up during that call.
        SugarDialogFragment.current.dismissDialog()

    }
}
