/*
 * Robolectric tests of the More and My Account screens, run against BackendRule's backend. The
 * first three tests host MoreFragment or MyAccountFragment in a bare AppCompatActivity, then click
 * rows or run MyAccountLogoutHandler and read the started intents through the activity's shadow.
 * The last test goes through the real home screen, feeds back a login result from OTPActivity, and
 * then drives the account tab. The looper is paused, so every check that depends on a backend
 * answer waits in awaitMain first.
 */
package com.app.sugarcosmetics.homescreen

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.StartApp
import com.app.sugarcosmetics.homescreen.view.HomeScreenActivity
import com.app.sugarcosmetics.local_storage.SecurityToken
import com.app.sugarcosmetics.login.login_flow_v2.OTPActivity
import com.app.sugarcosmetics.userprofile.view.UserProfileActivity
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.core.BackendRule
import com.app.sugarcosmetics.entity.Menu
import com.app.sugarcosmetics.homescreen.view.fragments.HelpBottomSheetDialogFragment
import com.app.sugarcosmetics.homescreen.view.fragments.MoreFragment
import com.app.sugarcosmetics.homescreen.view.fragments.MyAccountFragment
import com.app.sugarcosmetics.homescreen.view.fragments.MyAccountLogoutHandler
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.logout.LogOutRequest
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * The More menu opens its entries; Help & support fetches customer care and offers to call it;
 * logging out ends the session and drops the member's launcher variant; the account tab hosts the
 * menu, profile, help and logout and shows the customer as soon as the login returns.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MoreMenuTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Attaches MoreFragment to a plain activity. HomeTheme is set before the fragment is
     * committed, so its views inflate under that theme. The menu list is then laid out at a fixed
     * size so that row() finds a view holder at every position.
     */
    private fun open(): Pair<AppCompatActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.HomeTheme)
        val more = MoreFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, more).commitNow()
        val list = more.requireView().findViewById<RecyclerView>(R.id.recycler_menu)
        list.measure(0, 0)
        // The list is made 2400 px tall so every menu row is laid out; a row left unlaid has no
        // view holder, and row() would throw on !!.
        list.layout(0, 0, 1080, 2400)
        return activity to list
    }

    /**
     * Finds the row whose R.string.tag_menu_title tag equals title by scanning every adapter
     * position. first throws NoSuchElementException when no row matches, and the !! throws when a
     * position was not laid out.
     */
    private fun RecyclerView.row(title: String) =
        (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.getTag(R.string.tag_menu_title) == title }

    @Test
    fun aLinkedEntryOpensItsPage() {
        val (activity, list) = open()
        // FAQs opens the common web view and passes its Menu entry as a parcelable extra that
        // carries the page URL.
        list.row("FAQs").performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals("com.app.sugarcosmetics.common.CommonWebViewActivity", page.component?.className)
        assertEquals("https://in.shop.example/pages/faqs", page.getParcelableExtra<Menu>(Constants.Intent.menu)?.url)
    }

    @Test
    fun helpFetchesCustomerCareAndDialsIt() {
        val (activity, list) = open()
        // The help sheet is added only once customer care has been fetched, so the test waits
        // until MoreFragment's child fragment manager holds it under its class-name tag.
        list.row("Help & support").performClick()
        val more = activity.supportFragmentManager.fragments.first() as MoreFragment
        backend.awaitMain { more.childFragmentManager.findFragmentByTag(HelpBottomSheetDialogFragment::class.java.name) != null }
        val sheet = more.childFragmentManager.findFragmentByTag(HelpBottomSheetDialogFragment::class.java.name)!!
        val helps = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_help)
        helps.measure(0, 0)
        helps.layout(0, 0, 1080, 600)
        // The fetched customer care gives the sheet two rows.
        assertEquals(2, helps.adapter?.itemCount)

        // Tapping the first row starts a dial intent for its number and also dismisses the sheet;
        // the test sees the dismissal as the fragment no longer being added.
        helps.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1800-000-0000", dial.dataString)
        backend.awaitMain { !sheet.isAdded }
        assertFalse(sheet.isAdded)
    }

    @Test
    fun logoutEndsTheSessionAndDropsTheMemberIcon() {
        // Sets up a signed-in member by hand. The same user goes into both preference stores,
        // j5.b.n runs on the activity, and the launcher variant is set to "holi-cv".
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.HomeTheme)
        val user = UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        SugarPreferences.putUserObject(activity, user)
        SugarPreferencesUser.putUserObject(activity, user)
        com.microsoft.clarity.j5.b.n(activity)
        SugarPreferences.setAppIconString(activity, "holi-cv")
        val account = MyAccountFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, account).commitNow()

        // Runs the logout directly with the seeded tokens. Success shows as HomeScreenActivity
        // being started; awaitMain checks for it with peek, so the intent is still there for the
        // assert.
        MyAccountLogoutHandler(account, LogOutRequest("token-7001-0", "refresh-7001-0"), activity).start()
        backend.awaitMain { shadowOf(activity).peekNextStartedActivity()?.component?.className?.endsWith("HomeScreenActivity") == true }
        assertEquals("com.app.sugarcosmetics.homescreen.view.HomeScreenActivity", shadowOf(activity).nextStartedActivity.component?.className)
        // After logout the stored icon drops its "-cv" suffix, going from "holi-cv" to "holi", and
        // AppStore.referralCode takes that same value.
        assertEquals("holi", SugarPreferences.getAppIconString(activity))
        assertEquals("holi", AppStore.referralCode)
        // j5.b.c() is null after the logout.
        assertNull(com.microsoft.clarity.j5.b.c())
    }

    @Test
    fun theAccountTabShowsTheCustomerOnReturnFromLoginAndOpensProfileHelpMenuAndLogout() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        // The onboarding flag is written with commit rather than apply, so it is stored
        // synchronously before the app launches.
        app.getSharedPreferences("onBoarding", android.content.Context.MODE_PRIVATE).edit().putBoolean("Finished", true).commit()
        val home = StartApp.launch(StartApp.startIntent()) as HomeScreenActivity
        home.findViewById<android.view.View>(R.id.button_login).performClick()
        // The login button starts the login for a result. nextStartedActivityForResult takes that
        // start, and the following nextStartedActivity drains the same start from the plain queue,
        // so later checks see only new intents.
        val asked = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).nextStartedActivity
        // Builds the OTP screen from the exact intent the home screen asked for, so its extras
        // match a real login.
        val login = Robolectric.buildActivity(OTPActivity::class.java, asked.intent).setup().get()
        val user = UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        // s4.a.f runs on the login screen with the user and the tokens. The result code the login
        // activity holds afterwards is then delivered back to home as the login's answer.
        com.microsoft.clarity.s4.a.f(login, user, SecurityToken("token-7001-0", "refresh-7001-0"))
        shadowOf(home).receiveResult(asked.intent, shadowOf(login).resultCode, null)
        // Idles 300 ms so the account tab can update after the result.
        backend.idleFor(300)

        // Only the MyAccountFragment that has a view is the one shown, so instances without views
        // are skipped.
        val account = home.supportFragmentManager.fragments.filterIsInstance<MyAccountFragment>().first { it.view != null }
        val view = { id: Int -> account.requireView().findViewById<android.view.View>(id) }
        assertEquals(android.view.View.GONE, view(R.id.button_login).visibility)
        assertEquals(android.view.View.VISIBLE, view(R.id.text_logout).visibility)
        // When signed in, the account menu has 11 rows.
        assertEquals(11, account.requireView().findViewById<RecyclerView>(R.id.recycler_menu).adapter?.itemCount)

        view(R.id.text_my_profile).performClick()
        assertEquals(UserProfileActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        view(R.id.text_help).performClick()
        // dismissNow removes the help sheet synchronously, so it is gone before logout is clicked.
        backend.awaitMain { account.childFragmentManager.findFragmentByTag(HelpBottomSheetDialogFragment::class.java.name) != null }
        (account.childFragmentManager.findFragmentByTag(HelpBottomSheetDialogFragment::class.java.name) as HelpBottomSheetDialogFragment).dismissNow()

        view(R.id.text_logout).performClick()
        // Logout starts a fresh home screen, leaves j5.b.c() null, and removes the token from the
        // first customer in backend state.
        backend.awaitMain { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(HomeScreenActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertNull(com.microsoft.clarity.j5.b.c())
        assertFalse(backend.backend.state.getAsJsonArray("customers")[0].asJsonObject.has("token"))
    }

}
