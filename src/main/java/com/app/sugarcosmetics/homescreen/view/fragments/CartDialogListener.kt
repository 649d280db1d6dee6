/*
 * Listener for a dialog button. It builds a bundle that names "cart screen" as the source screen,
 * passes it with the owner's activity to a.a.N, and then dismisses the shared dialog.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.microsoft.clarity.s4.a

class CartDialogListener(private val owner: HomeFragment_V2) : SugarDialogFragment.DialogClickListener{
    override fun onButtonClick(view: View) {
        val bundle = Bundle()
        bundle.putString(Constants.source_Screen_Name, "cart screen")
        // requireActivity throws if the fragment has no activity, and the cast throws if the host
        // is not an AppCompatActivity.
        a.a.N(owner.requireActivity() as AppCompatActivity, null, bundle)
        SugarDialogFragment.dismissDialog()
    }
}
