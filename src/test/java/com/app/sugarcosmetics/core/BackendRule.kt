/*
 * Gives each test a fresh backend. before() clears app state kept in memory, starts the backend
 * and publishes its base URL as a system property, and after() stops it and clears the property.
 * idleFor and awaitMain are polling helpers that let the main looper deliver answers coming from
 * other threads.
 */
package com.app.sugarcosmetics.core

import android.os.Looper
import com.app.sugarcosmetics.backend.SugarBackend
import com.microsoft.clarity.network.ApiClientFactory
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in on a free loopback port and points the app at it. */
class BackendRule : ExternalResource() {
    lateinit var backend: SugarBackend

    override fun before() {
        // As in a fresh start of the app: no session or minute-loot raid kept in memory by an
        // earlier test.
        com.microsoft.clarity.j5.b.h(androidx.test.core.app.ApplicationProvider.getApplicationContext())
        com.app.sugarcosmetics.AppStore.trialActive = false
        com.app.sugarcosmetics.StartApp.sounds()
        // Port 0 lets the system pick a free port; baseUrl() reports the address actually bound.
        backend = SugarBackend.start(0)
        // Set before the test body runs, so any client built during the test reads this backend's
        // address.
        System.setProperty(ApiClientFactory.BASE_URL_PROPERTY, backend.baseUrl())
    }

    override fun after() {
        backend.stop()
        System.clearProperty(ApiClientFactory.BASE_URL_PROPERTY)
    }

    /** Runs the main looper for ms milliseconds, so answers in flight are delivered. */
    fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        awaitMain { System.currentTimeMillis() >= end }
    }

    /** Runs the main looper until done() holds or 10 s pass. */
    fun awaitMain(done: () -> Boolean) {
        // Gives up quietly after 10 s; callers assert their own outcome afterwards.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives other threads time to post their answers between looper passes.
            Thread.sleep(20)
        }
    }
}
