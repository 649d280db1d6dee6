/*
 * Runs the older payment screen's Paytm route under Robolectric with a logged-in customer and a
 * one-line bag. Each test checks the toast the payment ends with, that no further page starts and
 * that backend state gains no order. The payment type is a static setting chosen in logInWithABag,
 * and clearPaymentType resets it after each test so other test classes don't inherit it. A test
 * may script the gateway's answer with PaytmPGService.respondWith before calling proceed();
 * without one, the expected outcome is a cancelled transaction.
 */
package com.app.sugarcosmetics.checkout

import android.os.Bundle
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.paymentscreen.PaymentScreenActivity
import com.microsoft.clarity.viewmodels.Backend
import com.paytm.pgsdk.PaytmPGService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The older payment screen's Paytm payment: the order is drafted with a checksum, the gateway's answer decides. */
@RunWith(RobolectricTestRunner::class)
class PaytmPaymentJobsTest : Backend() {

    @Before
    fun logInWithABag() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val asha = UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        SugarPreferences.putUserObject(context, asha)
        SugarPreferencesUser.putUserObject(context, asha)
        com.microsoft.clarity.j5.b.n(context)
        com.microsoft.clarity.j7.c().S(SingleProduct(102, 1021, 1, null).apply { customer_id = 7001 }).answer()
        // Static and shared by every test in the process, hence the @After reset.
        Constants.PaymentType.paymentType = Constants.PaymentType.Paytm
    }

    @After
    fun clearPaymentType() {
        Constants.PaymentType.paymentType = null
    }

    /** Taps "proceed to payment" on the payment screen and waits for the toast the payment ends with. */
    private fun proceed(): PaymentScreenActivity {
        // The tap is a bare View carrying the button's id, so onClick is reached the way the real
        // button would reach it, picked out by id alone.
        val screen = Robolectric.buildActivity(PaymentScreenActivity::class.java).setup().get()
        screen.onClick(View(screen).apply { id = R.id.button_proceed_to_payment })
        val end = System.currentTimeMillis() + 10_000
        // Waits up to 10 s for any toast; if none appears, the toast assertions below fail.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return screen
    }

    @Test
    fun aPaymentCancelledAtTheGatewayIsReportedAndPlacesNoOrder() {
        val screen = proceed()

        // No gateway answer is scripted in this test, and the toast must report a cancelled
        // transaction.
        assertEquals("Transaction cancelled", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals("awaiting_payment", backend.state.getAsJsonArray("drafts")[0].asJsonObject.get("status").asString)
        // One order is already in state before the payment, so a count of 1 means none was added.
        assertEquals("no new order", 1, backend.state.getAsJsonArray("orders").size())
    }

    @Test
    fun aGatewayAnswerOtherThanSuccessIsNotSentOn() {
        // RESPCODE 227 with TXN_FAILURE is an answer other than success, so only the generic error
        // toast is expected and nothing is passed on.
        PaytmPGService.respondWith(Bundle().apply { putString("RESPCODE", "227"); putString("STATUS", "TXN_FAILURE") })
        val screen = proceed()

        assertEquals(screen.getString(R.string.title_something_went_wrong), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals("no new order", 1, backend.state.getAsJsonArray("orders").size())
    }
}
