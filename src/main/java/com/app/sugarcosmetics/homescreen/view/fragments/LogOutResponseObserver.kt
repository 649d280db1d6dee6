/*
 * Reacts to the logout response in three ways. On success it clears the session token, marks the
 * session logged out and calls b.i. It restores the stored app icon string and referral code when
 * that string contains "-cv", marks home visible and calls a.I. A server failure shows the
 * response message in a long Snackbar. An unauthorized reply runs base handling, then b.h and a.I.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore.accessor as AppState
import com.app.sugarcosmetics.entity.logout.LogOutResponse
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.s4.a

class LogOutResponseObserver(
    logOutHandler: LogOutHandler,
    private val fragment: MyAccountFragment, activity: FragmentActivity?
) :
    SugarBlockingUiNetworkObserver<SugarResponse>(
        activity as AppCompatActivity, logOutHandler
    ) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleLogOutSuccess(response as LogOutResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleLogOutFailure(response as LogOutResponse?)
    }

    override fun responseIsUnAuthorized() {
        super.responseIsUnAuthorized()
        // requireActivity throws if the fragment is detached, and the cast on the next line does
        // too.
        b.h(fragment.requireActivity())
        a.I(fragment.activity as AppCompatActivity)
    }

    fun handleLogOutFailure(response: LogOutResponse?) {
        // The no-argument base overload is called, so the base class does not receive the failed
        // response.
        super.responseIsOkWithFailFromSugarServer()
        println("MyAccountFragment: Failed")
        // A null response or message shows the literal text "null".
        val the_snackbar = Snackbar.make(
            fragment.fragmentMyAccountBinding.U, "${response?.message}",
            Snackbar.LENGTH_LONG
        )
        the_snackbar.show()
    }

    fun handleLogOutSuccess(response: LogOutResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        AppState.Session.token = null
        AppState.Session.loggedOut = true
        b.i(fragment.activity as AppCompatActivity)
        val preference_key = SugarPreferences.getAppIconString(fragment.requireContext())
        // Example: stored "abc-cv" becomes "abc" in both preferences and referralCode. "a-cvb"
        // passes contains but removeSuffix leaves it unchanged, and homeLoaded is still set.
        if (preference_key != null && preference_key.contains("-cv")) {
            SugarPreferences.setAppIconString(fragment.requireContext(),
                preference_key.removeSuffix("-cv"))
            AppState.referralCode = preference_key.removeSuffix("-cv")
            AppState.homeLoaded = true
        }
        AppState.homeVisible = true
        a.I(fragment.activity as AppCompatActivity)
    }
}
