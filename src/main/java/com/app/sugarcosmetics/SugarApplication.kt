/*
 * Runs once per process, after super.onCreate (Hilt_SugarApplication's) has run. It registers a
 * process-wide lifecycle observer and installs the emoji set before any activity starts.
 */
package com.app.sugarcosmetics

import androidx.lifecycle.ProcessLifecycleOwner
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider

class SugarApplication : Hilt_SugarApplication() {

    override fun onCreate() {
        super.onCreate()
        // The push service reads the foreground flag that this observer keeps, and the launcher
        // icon is swapped when the app goes to the background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LauncherIconObserver(this))
        // The streaming comments' emoji keyboard and views draw from this emoji set.
        EmojiManager.install(GoogleEmojiProvider())
    }
}
