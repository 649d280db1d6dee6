/*
 * Drives the wishlist screen end to end against the in-process backend inherited from Backend,
 * whose JSON state the tests read directly. openWithOneWish() stores a signed-in customer, records
 * one wish, lets a plain activity start the wishlist through s4.a.y0, and builds WishListActivity
 * from the intent that activity fired. Each test then acts on the single row and polls with
 * until(), which pumps the main looper, until both the screen and the backend state agree on the
 * result.
 */
package com.app.sugarcosmetics.search

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.wishlist.WishListActivity
import com.microsoft.clarity.viewmodels.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wishlist screen as the home menu opens it (s4.a.y0), with a product the customer wished for. */
@RunWith(RobolectricTestRunner::class)
class WishListJobsTest : Backend() {
    /**
     * Read through a getter on every use rather than stored once when the test instance is built.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Polls for up to ten seconds. Each pass drains the main looper so posted callbacks run, then
     * sleeps 20 ms so background work can progress.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // done() is checked once more so that a timeout fails the test instead of returning
        // quietly.
        assertTrue(done())
    }

    /**
     * Reads the backend cart stored under "c7001" and returns the variant ids of its lines. Any
     * missing level makes the null-safe chain yield an empty list, so polling before a cart exists
     * returns nothing instead of throwing.
     */
    private fun bag() = backend.state.getAsJsonObject("carts")?.getAsJsonObject("c7001")?.getAsJsonArray("lines")?.map { it.asJsonObject.get("variant_id").asLong }.orEmpty()

    /** Customer 7001 signed in with product 102 wished, and the wishlist opened as the home's menu item does (s4.a.y0). */
    private fun openWithOneWish(): WishListActivity {
        val user = UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        SugarPreferences.putUserObject(context, user)
        SugarPreferencesUser.putUserObject(context, user)
        // The customer is written to both preference stores before this call.
        com.microsoft.clarity.j5.b.n(context)
        // Variant 1021 of product 102 is the id bag() must later contain after "Add to Bag".
        com.microsoft.clarity.n8.r().l(WishList(102, 1021).apply { customer_id = 7001 }).answer()
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        com.microsoft.clarity.s4.a.y0(home, Bundle().apply { putString(Constants.source_Screen_Name, "home screen") })
        // Building the screen from this exact intent keeps every extra that s4.a.y0 put on it.
        val opened: Intent = shadowOf(home).nextStartedActivity
        val screen = Robolectric.buildActivity(WishListActivity::class.java, opened).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_wishlist)
        // Both counts are awaited: itemCount alone can be 1 before layout, and the tests then read
        // getChildAt(0).
        until { list.adapter?.itemCount == 1 && list.childCount == 1 }
        return screen
    }

    @Test
    fun theWishedProductShowsAndMovesToTheBag() {
        val screen = openWithOneWish()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_wishlist)
        // The title carries the item count while the list is non-empty; after the last removal it
        // drops to plain "My Wishlist".
        assertEquals("My Wishlist (1 Item)", screen.findViewById<TextView>(R.id.text_wishlist_toolbar_title).text.toString())
        val row = list.getChildAt(0)
        assertEquals("Matte Lip Balm", row.findViewById<TextView>(R.id.text_wishlist_item_title).text.toString())

        val button = row.findViewById<TextView>(R.id.button)
        assertEquals("Add to Bag", button.text.toString())
        button.performClick()
        // The backend cart is checked first, then the bag-count badge, which becomes visible only
        // once the screen has caught up.
        until { bag().contains(1021L) }
        until { screen.findViewById<View>(R.id.text_wishlist_bag_count).visibility == View.VISIBLE }
    }

    @Test
    fun removingTheLastWishAfterConfirmingLeavesTheEmptyList() {
        val screen = openWithOneWish()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_wishlist)
        // The remove icon does not delete straight away; it opens a confirmation sheet, fetched
        // here as the latest dialog.
        list.getChildAt(0).findViewById<View>(R.id.image_view_wish_list).performClick()
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.bs_wish_done).performClick()
        until { list.adapter?.itemCount == 0 }
        assertEquals("My Wishlist", screen.findViewById<TextView>(R.id.text_wishlist_toolbar_title).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layout_wishlist_empty).visibility)
        // Checks the server side too: the wishlist array for customer "7001" must now be empty,
        // not just the list on screen.
        assertTrue(backend.state.getAsJsonObject("wishlists").getAsJsonArray("7001").isEmpty)
    }
}
