/*
 * Base class for the view-model tests: before each test it starts a backend, clears the stored
 * session and points the client's base URL at that backend, and after each test it stops the
 * backend. Its answer extension waits for a view model's live data to settle, so a test can call a
 * view model and read the outcome on the next line.
 */
package com.microsoft.clarity.viewmodels

import android.os.Looper
import androidx.lifecycle.LiveData
import com.app.sugarcosmetics.backend.SugarBackend
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.network.ApiClientFactory
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/** Runs each test against a fresh backend on a free loopback port, which the app's client is pointed at. */
abstract class Backend {
    lateinit var backend: SugarBackend

    @Before
    fun startBackend() {
        // Port 0 lets the system pick the port, so the base URL can only be read after start, as
        // the property below does.
        backend = SugarBackend.start(0)
        // the session is process-wide: each test starts logged out, as a fresh install does
        com.microsoft.clarity.j5.b.h(null)
        System.setProperty(ApiClientFactory.BASE_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /** The answer the live data gets once the call is back (the main looper runs meanwhile). */
    fun <T : SugarResponse> LiveData<T>.answer(): T? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Idling runs whatever the call has posted to the main looper; without it the value
            // would not move on from LOADING.
            shadowOf(Looper.getMainLooper()).idle()
            val v = value
            // Any status other than LOADING ends the wait at once, and so does a null value.
            if (v == null || v.statusId != Constants.ResponseStatus.LOADING) return v
            Thread.sleep(10)
        }
        fail("no answer")
        // Never reached, since fail throws; it only gives the function a return.
        return null
    }
}
