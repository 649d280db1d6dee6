/*
 * Sends a logout request through the fragment's account view model and observes the resulting
 * LiveData with the fragment's lifecycle. Outcomes go to LogOutResponseObserver, which is given
 * this handler.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.logout.LogOutRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class LogOutHandler(
    private val fragment: MyAccountFragment,
    private val request: LogOutRequest,
    activity: FragmentActivity?
) : SugarHttpHandler(activity as AppCompatActivity) {
    override fun execute() {
        val response = fragment.peekAccountViewModel().logOut(request)
        // A null LiveData from logOut means no observer is attached and no outcome arrives.
        response?.observe(
            fragment,
            LogOutResponseObserver(this, fragment, fragment.activity)
        )
    }
}
