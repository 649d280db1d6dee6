/*
 * A static entry callable from Java that hands its three arguments, unchanged, to a.N.
 */
package com.microsoft.clarity.navigation

import android.app.Activity
import android.os.Bundle
import com.microsoft.clarity.s4.a

/** The landing page's "log in to continue" dialog: the login screen (OTP), for a result. */
object ActivityLauncher {
    @JvmStatic
    fun launchActivity(activity: Activity, requestCode: Int?, bundle: Bundle?) = a.N(activity, requestCode, bundle)
}
