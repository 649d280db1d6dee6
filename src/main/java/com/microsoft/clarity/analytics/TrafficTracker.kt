/*
 * Forwards a banner tap to track under the fixed name "Banner Clicked", passing position and
 * handle through even when they are null.
 */
package com.microsoft.clarity.analytics

import android.content.Context
import com.microsoft.clarity.q5.track

/** Traffic events (where a visit came from), handed to the analytics SDK like the other trackers' (q5). */
object TrafficTracker {
    @JvmStatic
    fun trackBannerClicked(context: Context, position: String?, handle: String?) = track("Banner Clicked", position, handle)
}
