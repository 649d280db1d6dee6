/*
 * Writes the window into AppStore: a start at time t with durationMs 60000 sets endTime to t +
 * 60000.
 */
package com.microsoft.clarity.timer

import com.app.sugarcosmetics.AppStore

/** The minute loot's countdown, kept app-wide: when it started and when it ends. */
object LootCountdown {
    @JvmStatic
    fun start(durationMs: Long, intervalMs: Long) {
        val now = System.currentTimeMillis()
        AppStore.startTime = now
        AppStore.endTime = now + durationMs
    }
}
