package com.app.sugarcosmetics

/** The app's debug log: prints a line unless tracking is off. */
object AppLogger {
    @JvmStatic
    fun log(message: String) {
        if (AppStore.isTrackingEnabled) println(message)
    }
}
