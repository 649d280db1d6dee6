/*
 * Hands the FirebaseRemoteConfig default instance to a screen's listener. Callers build a fetcher
 * with with(activity), attach a listener through setListener and then call fetch. Because
 * setListener returns the fetcher, the three calls chain. Delivery always goes through the
 * activity's UI thread and is dropped if the activity is finishing.
 */
package com.microsoft.clarity.firebase

import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Fetches the remote config for a screen and hands it to the screen's listener (the values are
 * the ones the remote-config stand-in holds).
 */
class RemoteConfigFetcher private constructor(private val activity: Activity) {
    interface Listener {
        fun onRemoteConfigFetched(firebaseRemoteConfig: FirebaseRemoteConfig)

        fun onFailure()
    }

    /**
     * If no listener is set, fetch still posts its runnable but delivers nothing.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener): RemoteConfigFetcher = apply { this.listener = listener }

    fun fetch() {
        // getInstance returns the app-wide default instance, so every fetcher hands over the same
        // object.
        val config = FirebaseRemoteConfig.getInstance()
        // runOnUiThread runs at once when already on the UI thread and posts otherwise;
        // isFinishing is checked when the runnable runs.
        activity.runOnUiThread { if (!activity.isFinishing) listener?.onRemoteConfigFetched(config) }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = RemoteConfigFetcher(activity)
    }
}
