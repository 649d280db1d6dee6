/*
 * Static, Java-callable ways to open screens. Most forward to a; the registration screen is
 * started here by its class name, with the caller's extras.
 */
package com.microsoft.clarity.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.microsoft.clarity.s4.a

/** Navigation by screen, handing on to the app's navigation helper (s4.a). */
object AppNavigator {
    /** The bag; the source screen is what the caller names for tracking. */
    @JvmStatic
    fun openCart(activity: Activity, source: String?) = a.v(activity)

    @JvmStatic
    fun navigateToHome(activity: Activity) = a.I(activity)

    /** The e-mail registration form (the skip flag handed on). */
    @JvmStatic
    fun navigateToCreateAccount(activity: Activity, bundle: Bundle?) {
        // Started with startActivity, so no result comes back; a class name that matches no
        // declared activity fails at runtime with ActivityNotFoundException.
        val intent = Intent().setClassName(activity, "com.app.sugarcosmetics.login.RegistrationActivity")
        if (bundle != null) intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /** The login screen (OTP), for a result when a request code is given. */
    @JvmStatic
    fun openLoginScreen(activity: Activity, requestCode: Int?, bundle: Bundle?) = a.N(activity, requestCode, bundle)

    /** The saved products (wishlist), for a result. */
    @JvmStatic
    fun openCollection(activity: Activity, requestCode: Int) = a.z0(activity, requestCode)
}
