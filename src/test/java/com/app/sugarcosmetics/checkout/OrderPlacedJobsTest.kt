/*
 * Checks the order-placed page against an order the test backend really places. Before each test a
 * user is stored and logged in; placeAndOpen then adds one unit of product 102 to the bag, places
 * a cash-on-delivery draft for the given PIN code and builds OrderPlacedActivity from an intent
 * carrying the placed order, the payment procedure "cod" and any extra flags. The page fills some
 * fields after the activity is built, so each test first waits with awaitText for a field it later
 * asserts on.
 */
package com.app.sugarcosmetics.checkout

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.paymentscreen.OrderPlacedActivity
import com.microsoft.clarity.viewmodels.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The order-placed page shows the order the backend placed, with its delivery details. */
@RunWith(RobolectricTestRunner::class)
class OrderPlacedJobsTest : Backend() {

    @Before
    fun logIn() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        SugarPreferences.putUserObject(context, UserObject("asha.rao@example.com", null, null, "Asha", "Rao",
            Constants.LoginType.NORMAL, null, "7001", "9800000001"))
        com.microsoft.clarity.j5.b.n(context)
    }

    /** Places a cash-on-delivery order of the bag to the PIN code, and opens the page as the payment screens do (a.W). */
    private fun placeAndOpen(zip: String, extras: Bundle = Bundle()): OrderPlacedActivity {
        val home = AddressV2(address1 = "12 MG Road", city = "Pune", zip = zip, phone = "9800000001", name = "Asha Rao")
        com.microsoft.clarity.j7.c().S(SingleProduct(102, 1021, 1, null).apply { customer_id = 7001 }).answer()
        // The placed answer is non-null-asserted, so a failed placement stops the test here rather
        // than opening an empty page.
        val placed = com.microsoft.clarity.b7.w().o(
            DraftOrder("asha.rao@example.com", Constants.PaymentType.COD, "3", "348.00", null, "9800000001", home, home)
        ).answer()!!
        // Any flags the caller already put in extras are kept; the placed order and "cod" are
        // added on top of them.
        extras.putParcelable(Constants.Bundle.placedOrder, placed)
        extras.putString(Constants.Bundle.paymentProcedure, "cod")
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderPlacedActivity::class.java).putExtras(extras)
        return Robolectric.buildActivity(OrderPlacedActivity::class.java, intent).setup().get()
    }

    /**
     * Reads a TextView's current text as a String for the assertions.
     */
    private fun OrderPlacedActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun thePlacedOrderIsShownWithItsProductsTotalAndDeliveryDetails() {
        val page = placeAndOpen("411001")
        awaitText { page.text(R.id.text_address_state).isNotEmpty() }

        assertEquals(1, page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_placed_products).adapter!!.itemCount)
        // One product line in the order gives "(1 items)".
        assertEquals("(1 items)", page.text(R.id.text_placed_item_count))
        assertEquals("₹348.00", page.text(R.id.text_invoice_total))
        // The actual text is passed as the assertion's message, so a failure shows what the
        // address line really contained.
        assertTrue(page.text(R.id.text_address_lines), page.text(R.id.text_address_lines).endsWith("411001, Pune"))
        assertEquals("Maharashtra", page.text(R.id.text_address_state))
        assertEquals("Delivered in 3-5 days from dispatch", page.text(R.id.text_address_delivery_time))
        // The order placed here plus the order the backend already holds.
        assertEquals(2, backend.state.getAsJsonArray("orders").size())
    }

    @Test
    fun anOrderKeptAsCashOnDeliveryAfterAFailedPaymentSaysSo() {
        // A PIN code different from the first test's, with COD_ON_FAIL set to true.
        val page = placeAndOpen("560001", Bundle().apply { putBoolean(Constants.TagsForUi.COD_ON_FAIL, true) })
        awaitText { page.text(R.id.text_address_delivery_time).isNotEmpty() }

        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.text_cod_on_fail).visibility)
        // With the flag set, the cash-on-delivery notice replaces the order-created text rather
        // than appearing alongside it.
        assertEquals(View.GONE, page.findViewById<View>(R.id.text_order_created).visibility)
        // a PIN code that takes prepaid orders only is served more slowly
        assertEquals("Delivered in 5-7 days from dispatch", page.text(R.id.text_address_delivery_time))
    }

    @Test
    fun theCustomersReferralCodeIsShownToShare() {
        val page = placeAndOpen("411001")
        awaitText { page.text(R.id.refer_code_tab).isNotEmpty() }

        assertEquals("ASHA10", page.text(R.id.refer_code_tab))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.btn_share).visibility)
    }

    /**
     * Polls like the other tests' helpers but never asserts, returning after 10 s, so a missing
     * value fails at the assertion that follows.
     */
    private fun awaitText(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
