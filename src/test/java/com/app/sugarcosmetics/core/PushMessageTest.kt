/*
 * Drives the Firebase messaging service directly with hand-built remote messages, then checks what
 * each command left behind: the stored icon preference, the launcher components' enabled states,
 * the cache files, and what WebEngage collected in its received list. push() wraps key/value pairs
 * into the JSON custom array under message_data and marks the source as webengage. The received
 * list and the splash flag are statics shared by every test, so reset() must run first or counts
 * and command handling would carry over from the previous test.
 */
package com.app.sugarcosmetics.core

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.firebase.SugarFirebaseMessagingService
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.RemoteMessage
import com.webengage.sdk.android.WebEngage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** WebEngage pushes carry commands (hide the notification, wipe the cache, swap the app icon). */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit builds a new test instance for every test, so each test gets its own service, set up
     * through Robolectric's service lifecycle.
     */
    private val service = Robolectric.setupService(SugarFirebaseMessagingService::class.java)

    @Before
    fun reset() {
        // The tests count this list to tell whether the notification was passed on to WebEngage;
        // emptying it keeps each count starting at zero.
        WebEngage.get().received.clear()
        // Only commandsAreIgnoredOnceTheSplashWasShown sets this flag to true; clearing it keeps
        // every other test in the state where commands are acted on.
        AppStore.isSplashShown = false
    }

    /** A WebEngage push whose custom entries are the given key/value pairs. */
    private fun push(vararg custom: Pair<String, String>): RemoteMessage {
        // push("changeLogo" to "holi") gives {"key":"changeLogo","value":"holi"}; keys and values
        // go in unescaped, so they must not contain quotes or backslashes.
        val entries = custom.joinToString(",") { "{\"key\":\"${it.first}\",\"value\":\"${it.second}\"}" }
        return RemoteMessage(Bundle().apply {
            putString("source", "webengage")
            putString("message_data", "{\"custom\":[$entries]}")
        })
    }

    /**
     * An alias that was never switched reports COMPONENT_ENABLED_STATE_DEFAULT rather than
     * DISABLED, which the splash test relies on.
     */
    private fun state(alias: String) =
        context.packageManager.getComponentEnabledSetting(ComponentName(context, "com.app.sugarcosmetics.$alias"))

    @Test
    fun changeLogoSwitchesTheLauncherAliasAndStillShowsTheNotification() {
        // Stored "valentine-cv" plus the command value "holi" should become "holi-cv", enable the
        // holi_cv alias and disable SplashActivity, and the push still counts as one notification.
        SugarPreferences.setAppIconString(context, "valentine-cv")
        service.onMessageReceived(push("changeLogo" to "holi"))

        assertEquals("holi-cv", SugarPreferences.getAppIconString(context))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("holi_cv"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("SplashActivity"))
        assertEquals(1, WebEngage.get().received.size)
    }

    @Test
    fun showNotificationFalseSuppressesItAndDeleteCacheWipesTheCache() {
        // The file sits in a subfolder of cacheDir, so it disappears only if the cache is wiped
        // recursively.
        val cached = File(context.cacheDir, "images/banner.png").apply { parentFile!!.mkdirs(); writeText("x") }
        service.onMessageReceived(push("deleteCache" to "true", "show_notification" to "false"))

        assertFalse(cached.exists())
        assertTrue(WebEngage.get().received.isEmpty())
    }

    @Test
    fun commandsAreIgnoredOnceTheSplashWasShown() {
        AppStore.isSplashShown = true
        // Once the splash was shown, both commands are ignored: show_notification=false no longer
        // suppresses anything and the woman alias keeps its default state.
        service.onMessageReceived(push("show_notification" to "false", "changeLogo" to "woman"))

        assertEquals(1, WebEngage.get().received.size)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state("woman"))
    }

    @Test
    fun aPushWhoseTextHasACommaIsStillPassedOn() {
        // Built by hand because push() sets no title; the comma in the title must not stop the
        // message from reaching WebEngage.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("source", "webengage")
            putString("title", "Hi, your bag is waiting")
            putString("message_data", "{\"custom\":[]}")
        }))

        assertEquals(1, WebEngage.get().received.size)
    }

    @Test
    fun newTokenGoesToBothPushServices() {
        // The same token must reach both WebEngage and Freshchat.
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", WebEngage.get().registrationID)
        assertEquals("fcm-token-1", Freshchat.getInstance(context).pushRegistrationToken)
    }
}
