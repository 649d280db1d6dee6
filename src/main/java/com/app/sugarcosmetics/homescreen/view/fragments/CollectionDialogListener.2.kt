/*
 * Handles a dialog button press by passing the hosting activity,
 * Constants.RequestCode.collectionActivity and a bundle with source screen "top navigation" to
 * a.N, then closing the shared dialog.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.microsoft.clarity.s4.a

class AccountLoginDialogListener(private val fragment: MyAccountFragment) :
    SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(view: View) {
        val bundle = Bundle()
        bundle.putString(Constants.source_Screen_Name, "top navigation")
        // The cast throws if the fragment has no activity or its host is not an AppCompatActivity.
        a.N(
            fragment.activity as AppCompatActivity,
            Constants.RequestCode.collectionActivity, bundle
        )
        SugarDialogFragment.dismissDialog()
    }
}
