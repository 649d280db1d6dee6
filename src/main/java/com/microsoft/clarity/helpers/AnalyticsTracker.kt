/*
 * Sends one WebEngage analytics event per onboarding page, with the page index as a string
 * property.
 */
package com.microsoft.clarity.helpers

import com.webengage.sdk.android.WebEngage

/** Onboarding tracker: the page reached is handed to the analytics SDK. */
object AnalyticsTracker {
    @JvmStatic
    fun trackOnBoardingPage(index: String) {
        WebEngage.get().analytics().track("On Boarding Page", hashMapOf<String, Any?>("page" to index))
    }
}
