package com.app.sugarcosmetics.account

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.MinuteLoot.MinuteLootOrderStatusActivity
import com.app.sugarcosmetics.MinuteLoot.MinuteLootStatusActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.userprofile.view.UserProfileActivity
import com.microsoft.clarity.b7.w
import com.microsoft.clarity.j7.c
import com.microsoft.clarity.viewmodels.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** The account screens that run without the start graph, as the app opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : Backend() {
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Logs in the seeded customer 7001 the way a finished OTP login leaves the app. */
    private fun logIn() {
        val user = UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        SugarPreferences.putUserObject(context, user)
        SugarPreferencesUser.putUserObject(context, user)
        com.microsoft.clarity.j5.b.n(context)
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        var ok = done()
        while (!ok && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            ok = done()
        }
        assertTrue(ok)
    }

    private fun customer() = backend.state.getAsJsonArray("customers").map { it.asJsonObject }.first { it.get("id").asString == "7001" }

    @Test
    fun theProfileShowsTheCustomerAndSavesAnEditedName() {
        logIn()
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        val first = activity.findViewById<EditText>(R.id.edittext_profile_first_name)
        until { first.text.toString() == "Asha" }

        first.setText("Meera")
        activity.findViewById<android.view.View>(R.id.button_save_profile).performClick()
        until { activity.isFinishing }
        assertEquals("Meera", customer().get("first_name").asString)
        assertEquals("Meera", SugarPreferencesUser.getUserObject(context)?.first_name)
    }

    @Test
    fun theProfileClosesWhenNobodyIsLoggedIn() {
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals("Please login and try again", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aConfirmedLootOrderOpensTheLootStatus() {
        logIn()
        c().S(SingleProduct(102, 1021, 1, null).apply { customer_id = 7001 }).answer()
        val home = AddressV2(address1 = "12 MG Road", city = "Pune", zip = "411001", phone = "9800000001")
        w().o(DraftOrder("asha.rao@example.com", "1", "0", null, null, "9800000001", home, home)).answer()

        // the raid's finishing sound: Robolectric's player needs to know the clip
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val activity = Robolectric.buildActivity(MinuteLootOrderStatusActivity::class.java).setup().get()
        var next: Intent? = null
        until { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(MinuteLootStatusActivity::class.java.name, next?.component?.className)
        assertEquals("8", next?.getStringExtra(Constants.Intent.lootContentType))
        activity.countDownTimer?.cancel()
    }
}
