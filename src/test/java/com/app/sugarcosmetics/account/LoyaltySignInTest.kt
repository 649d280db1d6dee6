/*
 * Covers the More menu's loyalty row and SignInActivity. For a logged-out user the loyalty row
 * shows a login prompt and starts the OTP screen for a result. SignInActivity lists the accounts
 * of one phone number, marks the one tapped and can skip to home. The activities are never made
 * visible, so the RecyclerViews are measured and laid out by hand. idle pumps the main looper
 * after clicks that post work.
 */
package com.app.sugarcosmetics.account

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.otp.CustomerData
import com.app.sugarcosmetics.login.login_flow_v2.SignInActivity
import com.app.sugarcosmetics.loyalty.view.LoyaltyRewardsActivity
import com.microsoft.clarity.viewmodels.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Loyalty rewards (the More menu's "Loyalty Rewards" row, a.Q) and the OTP login's account chooser SignInActivity. */
@RunWith(RobolectricTestRunner::class)
class LoyaltySignInTest : Backend() {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun loyaltyAsksAGuestToLogInAndStartsLoginForItsResult() {
        val more = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the fragment is added, so its views inflate with the HomeTheme
        // attributes.
        more.setTheme(R.style.HomeTheme)
        val menu = com.app.sugarcosmetics.homescreen.view.fragments.MoreFragment()
        // commitNow adds the fragment at once, so requireView works on the next line.
        more.supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        val rows = menu.requireView().findViewById<RecyclerView>(R.id.recycler_menu)
        // Measuring and then laying out to 1080 by 2400 binds the rows, so childCount counts them;
        // the row is found by its title tag rather than by its position.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2400)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.getTag(R.string.tag_menu_title) == "Loyalty Rewards" }.performClick()
        val opened = shadowOf(more).nextStartedActivity
        assertEquals(LoyaltyRewardsActivity::class.java.name, opened.component?.className)
        val loyalty = Robolectric.buildActivity(LoyaltyRewardsActivity::class.java, opened).setup().get()

        loyalty.findViewById<android.view.View>(R.id.layout_current_rewardNoLogin).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Log in to see your rewards", dialog.findViewById<TextView>(R.id.txt_title).text.toString())
        dialog.findViewById<Button>(R.id.btn_ok).performClick()
        idle()
        // nextStartedActivityForResult keeps the request code, so the code sent with the OTP
        // intent can be checked as well.
        val login = shadowOf(loyalty).nextStartedActivityForResult
        assertEquals("com.app.sugarcosmetics.login.login_flow_v2.OTPActivity", login.intent.component?.className)
        assertEquals(Constants.RequestCode.loyalty, login.requestCode)
        SugarDialogFragment.dismissDialog()
    }

    @Test
    fun signInMarksTheChosenAccountAndSkipGoesHome() {
        val emails = arrayListOf(CustomerData("7001", "asha.rao@example.com"), CustomerData("7002", "asha.work@example.com"))
        val intent = Intent().putParcelableArrayListExtra(Constants.Bundle.customerEmails, emails)
            .putExtra(Constants.Bundle.SKIP_BUTTON, true).putExtra(Constants.Bundle.phone_Number, "9800000001")
        // Intent() has no component, so setClass points it at SignInActivity before Robolectric
        // builds the activity.
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, intent.setClass(
            androidx.test.core.app.ApplicationProvider.getApplicationContext(), SignInActivity::class.java)).setup().get()
        val list = signIn.findViewById<RecyclerView>(R.id.recyclerview_emails)
        // Laid out by hand so that both rows exist as children.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(2, list.childCount)

        list.getChildAt(1).performClick()
        // Laid out again after the click so that the rows read back reflect the tap.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val radio = { i: Int -> list.getChildAt(i).findViewById<RadioButton>(R.id.radio_email) }
        assertEquals("asha.work@example.com", radio(1).text.toString())
        assertTrue(radio(1).isChecked && !radio(0).isChecked)
        // The done button's tag must hold the second CustomerData, the one tapped.
        assertEquals(emails[1], signIn.findViewById<Button>(R.id.button_i_am_done).getTag(R.string.tag_email))

        // clickMenuItem fires the skip item as a tap would; skip must start home and finish the
        // screen.
        shadowOf(signIn).clickMenuItem(R.id.navigation_skip)
        assertEquals("com.app.sugarcosmetics.homescreen.view.HomeScreenActivity", shadowOf(signIn).nextStartedActivity.component?.className)
        assertTrue(signIn.isFinishing)
    }
}
