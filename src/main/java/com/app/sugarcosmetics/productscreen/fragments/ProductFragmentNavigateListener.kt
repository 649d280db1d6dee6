/*
 * Dialog button listener that opens a screen for a result from the product fragment's activity,
 * marking the source as "product screen", and then closes the dialog.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.microsoft.clarity.navigation.NavigationHelper

class ProductFragmentNavigateListener(private val fragment: ProductFragment) :
    SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(view: View) {
        val bundle = Bundle()
        bundle.putString(Constants.source_Screen_Name, "product screen")
        // The fragment must still be attached when the button is clicked, since a null activity
        // fails the cast to AppCompatActivity.
        NavigationHelper.openForResult(
            fragment.activity as AppCompatActivity,
           Constants.RequestCode.productScreenActivity,
            bundle
        )
        SugarDialogFragment.DialogHelper.dismiss()
    }
}
