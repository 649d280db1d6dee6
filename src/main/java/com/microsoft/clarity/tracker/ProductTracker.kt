/*
 * Sends product-listing events through q5's track, reached through one shared instance.
 */
package com.microsoft.clarity.tracker

import android.content.Context
import com.microsoft.clarity.q5.track

/** Product-listing events, handed to the analytics SDK like the other trackers' (q5). */
class ProductTracker private constructor() {
    /** The filters of a listing were all cleared. */
    fun clearAll(context: Context) = track("Filter Clear All")

    companion object {
        // JvmStatic lets Java read the instance as ProductTracker.getInstance().
        @JvmStatic
        val instance = ProductTracker()
    }
}
