/*
 * Hands h.F the activity's simple class name only, without its package.
 */
package com.microsoft.clarity.analytics

import android.app.Activity
import com.microsoft.clarity.q5.h

/** The screen-view event of a screen, sent to the marketing SDK. */
object ScreenTracker {
    @JvmStatic
    fun track(activity: Activity) = h.F(activity.javaClass.simpleName)
}
