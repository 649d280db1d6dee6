/*
 * Requests help data through loginViewModel.getHelp and observes the returned LiveData with the
 * fragment as lifecycle owner, routing results to HelpResponseObserver, which is also given this
 * handler.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class HelpHandler(private val fragment: MyAccountFragment, activity: FragmentActivity?) :
    SugarHttpHandler(activity as AppCompatActivity) {
    override fun execute() {
        val response = fragment.loginViewModel.getHelp()
        // If getHelp returns null, ?. skips observing and no callback ever fires.
        response?.observe(
            fragment,
            HelpResponseObserver(this, fragment, fragment.activity)
        )
    }
}
