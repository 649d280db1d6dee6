package com.microsoft.clarity.navigation

import android.app.Activity
import com.microsoft.clarity.s4.a

/** Navigation by screen, handing on to the app's navigation helper (s4.a). */
object AppNavigator {
    /** The bag; the source screen is what the caller names for tracking. */
    @JvmStatic
    fun openCart(activity: Activity, source: String?) = a.v(activity)
}
