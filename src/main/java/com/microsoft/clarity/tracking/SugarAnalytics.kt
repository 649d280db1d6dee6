/*
 * Passes the Google login success event name and the context on to h.N0.
 */
package com.microsoft.clarity.tracking

import android.content.Context
import com.microsoft.clarity.q5.h

/** The login events sent to the marketing SDK. */
object SugarAnalytics {
    @JvmStatic
    fun trackGoogleLoginSuccess(context: Context?) = h.N0(context, "google_login_success")
}
