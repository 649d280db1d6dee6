/*
 * Opens the membership page through the app's launcher, logged in or not, against a fresh
 * BackendRule server, and checks what joining does. open marks the app online, optionally stores a
 * logged-in user and then builds the page from the intent a throwaway caller recorded. It waits on
 * the main looper until the page is ready, and that condition depends on whether a user is logged
 * in. Joining while logged in must draft a membership at the page's price and start the payment
 * screen; joining while logged out must start the login screen and write no draft.
 */
package com.app.sugarcosmetics.checkout

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.clubvellvette.view.ClubVellvetteActivityV2
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.core.BackendRule
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Club Vellvette page, opened as the app opens it (a.t), and joining the club. */
@RunWith(RobolectricTestRunner::class)
class ClubVellvetteJobsTest {
    /**
     * Exposes the backend state that the assertions read, and provides awaitMain, which is used to
     * wait on conditions over the page's main-thread state.
     */
    @get:Rule val server = BackendRule()

    private fun open(loggedIn: Boolean): ClubVellvetteActivityV2 {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        com.microsoft.clarity.j5.b.h(null)
        com.app.sugarcosmetics.StartApp.online(context)
        if (loggedIn) {
            val asha = UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
            SugarPreferences.putUserObject(context, asha)
            SugarPreferencesUser.putUserObject(context, asha)
            com.microsoft.clarity.j5.b.n(context)
        }
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The source screen name is passed in the bundle as "My Account", as the launcher's caller
        // would.
        com.microsoft.clarity.s4.a.t(from, Bundle().apply { putString(Constants.source_Screen_Name, "My Account") })
        val page = Robolectric.buildActivity(ClubVellvetteActivityV2::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // When logged in, the page is ready once its price is set; when logged out no price is
        // expected, so the sections list getting an adapter counts as ready instead.
        server.awaitMain { page.price != null || (!loggedIn && page.findViewById<RecyclerView>(R.id.recycler_cv_sections).adapter != null) }
        return page
    }

    @Test
    fun joiningDraftsTheMembershipAtItsPriceAndOpensThePayment() {
        val page = open(loggedIn = true)
        assertEquals(1, page.findViewById<RecyclerView>(R.id.recycler_cv_sections).adapter!!.itemCount)
        // The price is kept as the string "299.0", not as a number.
        assertEquals("299.0", page.price)

        page.findViewById<TextView>(R.id.button_cv_join).performClick()
        server.awaitMain { shadowOf(page).peekNextStartedActivity() != null }

        val payment = shadowOf(page).nextStartedActivity
        assertEquals("com.app.sugarcosmetics.juspay_Test.JusPayStatusActivity", payment.component?.className)
        assertTrue(payment.getBooleanExtra("isCV", false))
        // The first draft written must carry the same 299.0 shown on the page and be marked as a
        // membership.
        val draft = server.backend.state.getAsJsonArray("drafts")[0].asJsonObject
        assertEquals(299.0, draft.get("amount").asDouble, 0.001)
        assertTrue(draft.get("membership").asBoolean)
    }

    @Test
    fun joiningLoggedOutAsksForTheLoginFirst() {
        val page = open(loggedIn = false)
        shadowOf(page).clearNextStartedActivities()

        page.findViewById<TextView>(R.id.button_cv_join).performClick()

        assertEquals("com.app.sugarcosmetics.login.login_flow_v2.OTPActivity", shadowOf(page).nextStartedActivity.component?.className)
        // Logged out, the backend state must have no "drafts" key at all, not just an empty list.
        assertEquals(null, server.backend.state.get("drafts"))
    }
}
