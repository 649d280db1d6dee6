/*
 * Launches HomeScreenActivity against the BackendRule server and checks the feed's rails, adding
 * to the bag from a rail, the bag badges on the toolbar and the bottom bar, opening the bag, and
 * the free gift offered to an eligible bag. lines() reads the guest's bag lines straight from the
 * backend state, and the array it returns is live, so tests seed the bag before launch and read it
 * again after clicks. Views are found by walking the view tree with find, and a product row's
 * button is located through its title. After each click, StartApp.settle lets the paused looper
 * and the server answers run before the test checks anything.
 */
package com.app.sugarcosmetics.homescreen

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.StartApp
import com.app.sugarcosmetics.cartscreen2.CartActivityV2
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.core.BackendRule
import com.app.sugarcosmetics.freeproduct.view.FreeProductEventBottomsheet
import com.app.sugarcosmetics.homescreen.view.HomeScreenActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** The home tab's feed and its rails, the bottom bar's bag, and the free gift of an eligible bag. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h1000dp") // a phone tall enough to show the feed's three rails
class HomeFeedTest {
    @get:Rule
    val backend = BackendRule()

    private fun home(): HomeScreenActivity {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // commit() writes the onboarding flag synchronously, so it is stored before the launch;
        // the launch result is then cast to HomeScreenActivity.
        app.getSharedPreferences("onBoarding", Context.MODE_PRIVATE).edit().putBoolean("Finished", true).commit()
        return StartApp.launch(StartApp.startIntent()) as HomeScreenActivity
    }

    /** The bag lines of this device's guest on the server. */
    private fun lines(): JsonArray {
        val state = backend.backend.state
        // A guest's bag is keyed "d" plus com.microsoft.clarity.j5.b.d(); a signed-in customer's
        // bag is keyed "c" plus the id, as in "c7001" below.
        val owner = "d" + com.microsoft.clarity.j5.b.d()
        // The carts object and the owner's lines are created if missing, so an add before launch
        // seeds the server's bag and a later call sees what the server wrote.
        if (!state.has("carts")) state.add("carts", JsonObject())
        val carts = state.getAsJsonObject("carts")
        if (!carts.has(owner)) carts.add(owner, JsonObject().apply { add("lines", JsonArray()) })
        return carts.getAsJsonObject(owner).getAsJsonArray("lines")
    }

    /**
     * Depth-first in child order; it returns the first view that matches, or null when none does.
     */
    private fun find(v: View, found: (View) -> Boolean): View? {
        if (found(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), found)?.let { return it }
        return null
    }

    /** The button of the feed row showing the product of that title. */
    private fun rowButton(home: HomeScreenActivity, title: String): TextView {
        // The !! fails the test if no title of that text is on screen; the button is found in the
        // same parent as the title.
        val name = find(home.window.decorView) { it.id == R.id.text_home_product_title && (it as TextView).text == title }!!
        return (name.parent as View).findViewById(R.id.button_home_product_action)
    }

    @Test
    fun theFeedShowsItsRails() {
        val home = home()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.layout_root).visibility)
        // The qualifiers make the screen tall enough for all three rails to be bound.
        assertEquals(3, home.findViewById<RecyclerView>(R.id.recycler_home).adapter?.itemCount)
        assertTrue(StartApp.texts(home).containsAll(listOf("Lipsticks", "Eyes", "Kits and Gifts")))
    }

    @Test
    fun aRailsProductGoesToTheBagOrAsksToBeToldWhenBack() {
        val home = home()
        // the feed's own parts start with it
        assertTrue(backend.backend.log.containsAll(listOf("GET product/recently-viewed", "POST free-event")))

        rowButton(home, "Matte Lip Balm").performClick()
        StartApp.settle()
        // The rail's Matte Lip Balm must end up as the bag's only line, variant 1021.
        assertEquals(1021L, lines().single().asJsonObject.get("variant_id").asLong)
        // its count shows on the toolbar's bag and on the bottom bar's
        val toolbarBag = find(home.window.decorView) { it.id == R.id.textview_quantity && (it.parent as View).id == R.id.content_add_to_cart }
        val tabBag = home.findViewById<View>(R.id.bottom_navigation).findViewById<View>(R.id.textview_quantity)
        assertEquals(listOf("1", "1"), listOf(toolbarBag, tabBag).map { (it as TextView).text.toString() })

        val notify = rowButton(home, "Wingman Waterproof Eyeliner")
        assertEquals("Notify me", notify.text)
        notify.performClick()
        StartApp.settle()
        // a guest is told by the server to log in first
        assertEquals("Please log in to be notified", ShadowToast.getTextOfLatestToast())

        // a product of shades goes through the shade picker
        rowButton(home, "Smudge Me Not Liquid Lipstick").performClick()
        StartApp.settle()
        // Exactly one shade picker must be open; dismissNow closes it at once, so it does not
        // linger into other screens.
        val picker = home.supportFragmentManager.fragments.filterIsInstance<SelectShadesDialogFragment>().single()
        picker.dismissNow() // the app shares one picker among its screens: closed, as a shopper would
    }

    @Test
    fun theBottomBarsBagOpensTheBag() {
        // a signed-in customer's home asks for her running minute loot: she started none, so her bag offers its checkout
        val app = ApplicationProvider.getApplicationContext<Context>()
        val asha = UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        // The user is stored in both SugarPreferences and SugarPreferencesUser before j5.b.n runs,
        // and all of that happens before the launch.
        SugarPreferences.putUserObject(app, asha)
        SugarPreferencesUser.putUserObject(app, asha)
        com.microsoft.clarity.j5.b.n(app)
        // The customer's bag, keyed c7001, is seeded with one line of variant 1021 before home is
        // opened.
        backend.backend.state.add("carts", JsonParser.parseString("""{"c7001": {"lines": [{"product_id": 102, "variant_id": 1021, "quantity": 1}]}}"""))
        val home = home()
        home.findViewById<View>(R.id.navigation_cart).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals("com.app.sugarcosmetics.cartscreen2.CartActivityV2", opened.component?.className)
        // The captured intent is built into a visible CartActivityV2 so that its checkout button
        // can be checked.
        val bag = Robolectric.buildActivity(CartActivityV2::class.java, opened).setup().visible().get()
        StartApp.settle()
        assertEquals(View.VISIBLE, bag.findViewById<View>(R.id.button_checkout).visibility)
    }

    @Test
    fun anEligibleBagIsOfferedTheFreeGiftAndThePickedOneLandsInTheBag() {
        // Four units of variant 1011 are seeded before launch; this bag is eligible, so the gift
        // sheet is already among home's fragments.
        lines().add(JsonParser.parseString("""{"product_id": 101, "variant_id": 1011, "quantity": 4}"""))
        val home = home()
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<FreeProductEventBottomsheet>().first()
        val gifts = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_free_products)
        gifts.measure(0, 0)
        gifts.layout(0, 0, 1080, 600)
        gifts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.freeProductAddToBag).performClick()
        StartApp.settle()
        // The picked gift is variant 1021, added after the existing 1011 line.
        assertEquals(listOf(1011L, 1021L), lines().map { it.asJsonObject.get("variant_id").asLong })
        // it goes in as the bag's gift, free; the same product bought after it is a line of its own
        assertEquals(1, lines()[1].asJsonObject.get("is_gwp").asInt)
        rowButton(home, "Matte Lip Balm").performClick()
        StartApp.settle()
        // Buying Matte Lip Balm afterwards adds a third line without is_gwp; get returns null for
        // a missing field, so the list reads null, 1, null.
        assertEquals(listOf(null, 1, null), lines().map { it.asJsonObject.get("is_gwp")?.asInt })
    }
}
