/*
 * Dialog button handler that opens the collection screen from the landing page, tagging the launch
 * bundle with a "top navigation" source screen name, and then closes the dialog.
 */
package com.app.sugarcosmetics.landingscreen

import android.os.Bundle
import android.view.View
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.microsoft.clarity.navigation.ActivityLauncher

class CollectionClickListener(activity: LandingPageActivity) : SugarDialogFragment.DialogClickListener {
    private val activity: LandingPageActivity

    init {
        this.activity = activity
    }

    override fun onButtonClick(view: View) {
        val bundle = Bundle()
        bundle.putString(Constants.source_Screen_Name,"top navigation")
        ActivityLauncher.launchActivity(
            this.activity,
            Constants.RequestCode.collectionActivity,
            bundle
        )
        // Dismissal runs after the launch call, so the dialog closes only once the collection
        // screen has been requested.
        SugarDialogFragment.dismissDialog()
    }
}
