/*
 * Sends the logout request through the fragment's account view model and handles the answer with a
 * blocking-UI network observer tied to the fragment's lifecycle. A server-side failure shows its
 * message in a snackbar on the fragment's root view. Success clears the cached master response,
 * re-enables the master config, adjusts the stored app icon string and AppStore.accessor flags,
 * then calls a.I. An unauthorized answer calls b.h, then a.I.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.logout.LogOutRequest
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.s4.a

/**
 * The activity is cast to AppCompatActivity, so passing any other FragmentActivity throws a
 * ClassCastException when the handler is built.
 */
class MyAccountLogoutHandler(
    private val fragment: MyAccountFragment,
    private val request: LogOutRequest,
    activity: FragmentActivity
) : SugarHttpHandler(activity as AppCompatActivity) {

    override fun execute() {
        val data = fragment.peekAccountViewModel.logOut(request)
        val host = fragment
        // If logOut returns null, nothing is observed and none of the callbacks below run.
        data?.observe(
            fragment,
            object : SugarBlockingUiNetworkObserver<SugarResponse>(host.activity as AppCompatActivity, this@MyAccountLogoutHandler) {
                override fun responseIsOkWithFailFromSugarServer(res: SugarResponse?) {
                    super.responseIsOkWithFailFromSugarServer()
                    System.out.println("MyAccountFragment: Failed")
                    fragment.fragmentMyAccountBinding.rootMain.apply {
                        Snackbar.make(this, res?.message.toString(), Snackbar.LENGTH_LONG).show()
                    }
                }

                override fun responseIsOkWithSuccessFromSugarServer(res: SugarResponse?) {
                    super.responseIsOkWithSuccessFromSugarServer(res)
                    AppStore.MasterConfig.instance.apply {
                        setMasterResBody(null)
                        isEnabled = true
                    }
                    b.i(host.activity as AppCompatActivity)
                    val appIconString = SugarPreferences.getAppIconString(host.requireContext())
                    // Only a stored string containing "-cv" is rewritten: for example, "gold-cv"
                    // is saved back as "gold", which becomes the referral code, and loadHome is
                    // set.
                    if (appIconString != null && appIconString.contains("-cv")) {
                        val appIcon = appIconString.removeSuffix("-cv")
                        SugarPreferences.setAppIconString(host.requireContext(), appIcon)
                        AppStore.accessor.apply {
                            referralCode = appIcon
                            loadHome = true
                        }
                    }
                    // These flags are set on every success, whether or not the icon string was
                    // rewritten.
                    AppStore.accessor.apply {
                        homeVisible = true
                        cartLoaded = true
                    }
                    a.I(host.activity as AppCompatActivity)
                }

                override fun responseIsUnAuthorized() {
                    super.responseIsUnAuthorized()
                    b.h(fragment.requireActivity())
                    a.I(host.activity as AppCompatActivity)
                }
            }
        )
    }

}
