/*
 * Robolectric tests that launch the landing page against BackendRule's backend and then drive its
 * handlers and views directly. Each test opens the page through open(). It then either starts a
 * handler, RedirectHandler or FreeEventProductHandler2, and waits in awaitMain for the effect to
 * appear, or clicks a view and calls StartApp.settle(). The looper is paused, so nothing posted
 * runs until the rule or StartApp drains it, and every check therefore follows an await or a
 * settle.
 */
package com.app.sugarcosmetics.homescreen

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.StartApp
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.core.BackendRule
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.entity.urlredirect.Url
import com.app.sugarcosmetics.freeproduct.view.FreeProductEventBottomsheet
import com.app.sugarcosmetics.landingscreen.FreeEventProductHandler2
import com.app.sugarcosmetics.landingscreen.LandingPageActivity
import com.app.sugarcosmetics.landingscreen.RedirectHandler
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * The landing page's banner links open what the backend resolves them to; its free-gift request
 * shows a running event, whose picked gift goes to the bag, as a rail's product does.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LandingPageTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Builds an intent for LandingPageActivity whose data is a pages URL and launches it through
     * StartApp. The cast throws ClassCastException if StartApp hands back any other activity.
     */
    private fun open(): LandingPageActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LandingPageActivity::class.java)
            .setData(Uri.parse("https://shop.example/pages/lipsticks"))
        return StartApp.launch(intent) as LandingPageActivity
    }

    /**
     * Runs a redirect for url and returns the first activity the page started. awaitMain polls
     * with peekNextStartedActivity, so the intent stays queued until it is seen.
     * nextStartedActivity then removes it, so a second call in the same test sees only its own
     * redirect's intent.
     */
    private fun opened(page: LandingPageActivity, url: String): Intent {
        RedirectHandler(page, Url(url)).start()
        backend.awaitMain { shadowOf(page).peekNextStartedActivity() != null }
        return shadowOf(page).nextStartedActivity
    }

    @Test
    fun bannerLinksOpenAProductOrACollection() {
        val page = open()
        val product = opened(page, "https://shop.example/products/smudge-me-not-liquid-lipstick")
        // A products URL resolves to the product screen, and the URL's last path segment is passed
        // as the Handle extra.
        assertEquals("com.app.sugarcosmetics.productscreen.activity.ProductScreenActivity", product.component?.className)
        assertEquals("smudge-me-not-liquid-lipstick", product.getStringExtra(Constants.Bundle.Handle))

        // A collections URL instead opens the collection screen and carries the collection handle
        // as the last segment of the intent's data.
        val collection = opened(page, "https://shop.example/collections/lipsticks")
        assertEquals("com.app.sugarcosmetics.collections.CollectionActivityV2", collection.component?.className)
        assertEquals("lipsticks", collection.data?.lastPathSegment)
    }

    @Test
    fun aRunningGiftEventShowsItsIcon() {
        val page = open()
        // Idles 500 ms before the reset, so the reset comes after whatever the launch has already
        // queued.
        backend.idleFor(500)
        // Clearing the stored event and hiding B means both asserts below can pass only through
        // what this handler run sets.
        AppStore.accessor.setFreeEventProduct(null)
        page.getBinding()!!.B.visibility = View.GONE

        FreeEventProductHandler2(page, FreeEventProductRequest()).start()
        // Waits until the handler stores an event in AppStore; that event must not be over, and B
        // must be visible.
        backend.awaitMain { AppStore.freeEventProduct != null }
        assertEquals(false, AppStore.freeEventProduct?.isEventOver)
        assertEquals(View.VISIBLE, page.getBinding()!!.B.visibility)
    }

    @Test
    fun aRailsProductGoesToTheBag() {
        val page = open()
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // both !! here fail if the outer list's row 0 or its nested rail has not been bound by the
        // launch.
        val rail = page.getBinding()!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<RecyclerView>(R.id.recycler_section_products)
        // Taps the action button of the rail's second product, at position 1.
        rail.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.button_home_product_action).performClick()
        StartApp.settle()
        // After the add settles, bagCount reads 1.
        assertEquals("1", page.getBinding()!!.bagCount.text.toString())
    }

    @Test
    fun anEligibleBagPicksItsFreeGiftOnThePage() {
        // A guest cart is stored under "d" followed by the value of
        // com.microsoft.clarity.j5.b.d(). The backend state holds this same JsonArray, so the line
        // appended below, and anything the app adds later, shows up in lines for the final check.
        val lines = com.google.gson.JsonArray()
        val guest = com.google.gson.JsonObject().apply { add("lines", lines) }
        backend.backend.state.add("carts", com.google.gson.JsonObject().apply { add("d" + com.microsoft.clarity.j5.b.d(), guest) })
        // The bag holds three of variant 1011 before the page opens; the test treats this as an
        // eligible bag.
        lines.add(JsonParser.parseString("""{"product_id": 101, "variant_id": 1011, "quantity": 3}"""))

        val page = open()
        // single() fails unless exactly one FreeProductEventBottomsheet was shown when the page
        // opened.
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<FreeProductEventBottomsheet>().single()
        val gifts = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_free_products)
        // Measuring and laying out by hand gives the gift list a size so it binds view holders;
        // without this, position 0 has no holder and the !! throws.
        gifts.measure(0, 0)
        gifts.layout(0, 0, 1080, 600)
        gifts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.freeProductAddToBag).performClick()
        StartApp.settle()
        // Picking the first gift appends variant 1021 after the seeded 1011 in the guest cart's
        // lines.
        assertEquals(listOf(1011L, 1021L), lines.map { it.asJsonObject.get("variant_id").asLong })
    }
}
