/*
 * Dialog button listener for the home fragment that records "cart screen" as the source screen in
 * a Bundle, passes that Bundle with the host activity to s4.a.N, then dismisses the dialog.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment

class CartDialogListener2(private val homeFragment: HomeFragment_V2) : SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(view: View) {
        val bundle =
            Bundle().apply {
                putString(Constants.source_Screen_Name, "cart screen")
            }
        // requireActivity throws if the fragment is detached at click time.
        com.microsoft.clarity.s4.a.N(
            homeFragment.requireActivity() as AppCompatActivity,
            null,
            bundle
        )
        SugarDialogFragment.dismissDialog()
    }

}
