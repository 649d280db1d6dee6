/*
 * Dialog button listener that opens the login screen from the home fragment with cart screen as
 * the source, then dismisses the shared SugarDialogFragment.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.microsoft.clarity.navigation.AppNavigator

class CartNavigationClickListener(private val fragment: HomeFragment_V2) : SugarDialogFragment.DialogClickListener
{
    override fun onButtonClick(v: View)
    {
        val extras = Bundle()
        extras.putString(Constants.source_Screen_Name, "cart screen")

        // requireActivity throws if the fragment is detached. null takes the request-code position
        // that LoginPromptCallback fills with a constant.
        AppNavigator.openLoginScreen(fragment.requireActivity() as AppCompatActivity, null, extras)
        SugarDialogFragment.dismissDialog()
    }
}
