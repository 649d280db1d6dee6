/*
 * The static b opens the conversation list for the given activity, and Java callers can reach it
 * as a.b(activity, screen).
 */
package com.microsoft.clarity.v5

import android.app.Activity
import com.freshchat.consumer.sdk.Freshchat

/** Help: the support chat, opened from a screen (its name tells support where the customer was). */
class a {
    companion object a_6 {
        /** The companion under its other name. */
        val a get() = this

        @JvmStatic
        fun b(activity: Activity, screen: String?) = Freshchat.showConversations(activity)
    }
}
