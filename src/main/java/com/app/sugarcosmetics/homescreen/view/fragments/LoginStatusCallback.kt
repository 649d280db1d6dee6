/*
 * Login-check callback that stores the outcome as yes or no in a shared Ref.ObjectRef, so whoever
 * holds the same ref can read it once the check has reported.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import com.microsoft.clarity.utils.LoginChecker
import kotlin.jvm.internal.Ref

class LoginStatusCallback(private val loginStatus: Ref.ObjectRef<String>) : LoginChecker.LoginCallback
{
    override fun onUserLoggedIn(msg: String)
    {
        loginStatus.element = "yes"
    }

    override fun onUserNotLoggedIn(msg: String)
    {
        loginStatus.element = "no"
    }
}
