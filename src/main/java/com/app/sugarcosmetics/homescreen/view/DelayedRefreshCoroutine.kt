/*
 * Waits three seconds and then calls the activity's appUpdateManager.d(); cancelling the coroutine
 * during the delay skips the call.
 */
package com.app.sugarcosmetics.homescreen.view

import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.seconds

internal suspend fun delayedAppUpdateRefresh(activity: HomeScreenActivity) {
    delay(3.seconds)
    activity.appUpdateManager.d()
}
