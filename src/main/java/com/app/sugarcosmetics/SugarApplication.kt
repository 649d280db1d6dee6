package com.app.sugarcosmetics

import androidx.lifecycle.ProcessLifecycleOwner

class SugarApplication : Hilt_SugarApplication() {

    override fun onCreate() {
        super.onCreate()
        // The push service reads the foreground flag that this observer keeps, and the launcher
        // icon is swapped when the app goes to the background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LauncherIconObserver(this))
    }
}
