/*
 * c has to be called before b, since without a listener both outcomes are dropped; onFailure has
 * an empty default, so implementers need only j. Every top-level JSON value goes into the defaults
 * map exactly as JSONObject.get returns it, so a nested object stays a JSONObject.
 */
package com.microsoft.clarity.q5

import android.content.Context
import com.app.sugarcosmetics.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject

/**
 * Remote config fetcher: f.a(context).c(listener).b() loads the config values shipped with the app
 * (res/raw/remote_config_defaults_core.json) and hands the config to the listener, or calls
 * onFailure when they can't be read.
 */
class f private constructor(private val context: Context) {
    private var listener: c? = null

    fun c(listener: c): f {
        this.listener = listener
        return this
    }

    fun b() {
        val config = try {
            val text = context.resources.openRawResource(R.raw.remote_config_defaults_core).bufferedReader().use { it.readText() }
            val json = JSONObject(text)
            val defaults = HashMap<String, Any>()
            for (key in json.keys()) defaults[key] = json.get(key)
            FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(defaults) }
        } catch (e: Exception) {
            listener?.onFailure()
            return
        }
        listener?.j(config)
    }

    interface c {
        fun j(firebaseRemoteConfig: FirebaseRemoteConfig)

        fun onFailure() {}

        companion object {
            /**
             * This builds an f just as f's own companion does, so f.c.a(context) and f.a(context)
             * can be used in place of each other.
             */
            @JvmStatic fun a(context: Context): f = f(context)
        }
    }

    companion object {
        @JvmStatic fun a(context: Context): f = f(context)
    }
}
