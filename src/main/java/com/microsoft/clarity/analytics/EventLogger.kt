/*
 * Sends the bare event name "Bag Opened" to q5's track; context is never used.
 */
package com.microsoft.clarity.analytics

import android.content.Context
import com.microsoft.clarity.q5.track

/** The app's event log (the analytics SDK, as the other trackers): the try-on look screen's bag opening. */
object EventLogger {
    @JvmStatic
    fun logBagOpened(context: Context?) = track("Bag Opened")
}
