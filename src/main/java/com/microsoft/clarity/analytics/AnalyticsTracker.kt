package com.microsoft.clarity.analytics

import com.microsoft.clarity.q5.track

/** The loot screens' analytics events, handed to the analytics SDK like the other trackers' (q5). */
object AnalyticsTracker {
    @JvmStatic
    fun track_Event_Screen_View(screenName: String?, isMember: Boolean?) = track("Screen View", screenName, isMember)

    @JvmStatic
    fun track_CONTINUE_1_MINUTE_RAID(customerId: String?) = track("Continue 1 Minute Raid", customerId)

    @JvmStatic
    fun track_Raid_Timer_Start(customerId: String?) = track("Raid Timer Start", customerId)

    /** The home feed's free-gift animation ended on a gift the customer can pick. */
    @JvmStatic
    fun trackFreeProduct(screenName: String?, type: String?, product: Any?) = track("Free Product Popup Viewed", screenName, type, product)
}
