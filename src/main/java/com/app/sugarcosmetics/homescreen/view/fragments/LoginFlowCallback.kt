/*
 * Login-check callback for the home fragment. A logged-in user triggers updateEngagementCount. A
 * logged-out user is sent to OTPActivity through the fragment's loginResultLauncher, so the login
 * result returns to the fragment.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.content.Intent
import android.os.Bundle

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.login.login_flow_v2.OTPActivity
import com.microsoft.clarity.utils.LoginChecker

class LoginFlowCallback(private val fragment: HomeFragment_V2) : LoginChecker.LoginCallback
{
    override fun onUserLoggedIn(msg: String)
    {
        fragment.updateEngagementCount()
    }

    override fun onUserNotLoggedIn(msg: String)
    {
        // The intent carries the proceed-to-previous-screen extra and home screen as the source.
        // The slide transition is set inside also, so it runs after the intent is built and before
        // launch is called.
        fragment.loginResultLauncher.launch(Intent(
            fragment.requireActivity(), OTPActivity::class.java
        )
                          .apply {
                              putExtra(Constants.Activity.proceedToPreviousScreenAfterLogin, Constants.Activity.proceedToPreviousScreenAfterLogin)
                              putExtras(Bundle().apply { putString(Constants.source_Screen_Name, "home screen") })
                          }
                          .also { fragment.requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_exist_up_activity) })
    }
}
