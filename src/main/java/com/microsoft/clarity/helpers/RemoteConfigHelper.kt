/*
 * Runs one remote-config fetch and reports it to a stored UpdateListener. fetch() passes an
 * anonymous f.c callback to f.a(context).c(...) and calls b() on the result; a delivered config
 * goes to onUpdateNeeded and a failure to onFailure. The listener is read when each callback runs,
 * so one set after fetch() still receives the result.
 */
package com.microsoft.clarity.helpers

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.q5.f

/** Fetches the remote config and hands it to the listener that is set. */
class RemoteConfigHelper private constructor(private val context: Context) {
    private var listener: UpdateListener? = null

    abstract class UpdateListener {
        abstract fun onUpdateNeeded(firebaseRemoteConfig: FirebaseRemoteConfig)

        abstract fun onFailure()
    }

    /** A screen that takes the fetched config (or the failure). */
    interface FetchListener {
        fun onSuccess(firebaseRemoteConfig: FirebaseRemoteConfig)

        fun onFailure()
    }

    /**
     * Returns this, so setListener and fetch can be chained.
     */
    fun setListener(listener: UpdateListener): RemoteConfigHelper {
        this.listener = listener
        return this
    }

    fun fetch() {
        f.a(context).c(object : f.c {
            override fun j(firebaseRemoteConfig: FirebaseRemoteConfig) {
                // With no listener set, the result is dropped.
                listener?.onUpdateNeeded(firebaseRemoteConfig)
            }

            override fun onFailure() {
                listener?.onFailure()
            }
        }).b()
    }

    companion object {
        /**
         * Not a singleton: every call yields a new helper with no listener.
         */
        @JvmStatic
        fun getInstance(context: Context): RemoteConfigHelper = RemoteConfigHelper(context)
    }
}
