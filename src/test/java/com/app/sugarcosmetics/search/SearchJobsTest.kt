/*
 * Drives the search screen under Robolectric. The Backend base class provides the backend whose
 * state the tests read. open() calls s4.a.o0 from a bare activity with a source screen name, then
 * builds UpdateSearchScreenActivity from the intent that call started; each call yields a fresh
 * screen, which is how a later visit is played. Typing into search_Text brings results later
 * rather than at once, so every check waits through until(). The filter tests build
 * FiltersActivity from the intent the screen started for a result, then feed that activity's
 * result back by hand with receiveResult.
 */
package com.app.sugarcosmetics.search

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.searchscreen.UpdateSearchScreenActivity
import com.app.sugarcosmetics.common.CommonWebViewActivity
import com.microsoft.clarity.viewmodels.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search screen as the toolbar's search opens it (s4.a.o0): typing a term lists the catalogue's matches. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest : Backend() {

    /**
     * Alternates idling the main looper with 20 ms sleeps until done() holds or 10 000 ms have
     * passed. The final assertTrue evaluates done() again, so a timeout fails the test instead of
     * returning quietly.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** The product titles the result [grid] shows, in its order. */
    private fun titles(grid: RecyclerView) = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.text_view_product_title).text.toString() }

    private fun open(): UpdateSearchScreenActivity {
        // A plain Activity is enough as the caller, since only the intent it records as next
        // started is used.
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        com.microsoft.clarity.s4.a.o0(home, Bundle().apply { putString(Constants.Source_Screen_Name, "home screen") })
        return Robolectric.buildActivity(UpdateSearchScreenActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test
    fun typingATermListsTheMatchingProducts() {
        val screen = open()
        // the landing: a trending search a collection of the shop
        val trending = screen.binding.T
        // Before anything is typed, the screen fills with three entries, the first reading
        // "Lipsticks".
        until { trending.childCount == 3 }
        assertEquals("Lipsticks", (trending.getChildAt(0) as TextView).text.toString())

        screen.findViewById<EditText>(R.id.search_Text).setText("lip")
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view_search_results)
        // "lip" matches three products. Waiting on childCount as well as itemCount makes sure rows
        // are laid out before their titles are read.
        until { grid.adapter?.itemCount == 3 && grid.childCount == 3 }
        val titles = (0 until 3).map { grid.getChildAt(it).findViewById<TextView>(R.id.text_view_product_title).text.toString() }
        assertEquals(listOf("Smudge Me Not Liquid Lipstick", "Matte Lip Balm", "Pick Any Two Lip Kit"), titles)

        // nothing found: the no-results panel with the default fallback sections
        screen.findViewById<EditText>(R.id.search_Text).setText("glitter")
        // "glitter" matches nothing. The empty-search list then holds three fallback sections, and
        // the no-results layout is visible.
        val fallback = screen.findViewById<RecyclerView>(R.id.recycler_view_empty_search)
        until { fallback.adapter?.itemCount == 3 }
        assertEquals(android.view.View.VISIBLE, screen.findViewById<android.view.View>(R.id.layout_search_no_results).visibility)
    }

    @Test
    fun aSignedInCustomersSearchIsKeptAmongTheRecentOnesUntilCleared() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // The same user is written to both SugarPreferences and SugarPreferencesUser before j5.b.n
        // is called. The backend keeps this customer's searches under "c7001".
        val user = com.app.sugarcosmetics.local_storage.UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        com.app.sugarcosmetics.local_storage.SugarPreferences.putUserObject(context, user)
        com.app.sugarcosmetics.local_storage.SugarPreferencesUser.putUserObject(context, user)
        com.microsoft.clarity.j5.b.n(context)

        val first = open()
        first.findViewById<EditText>(R.id.search_Text).setText("kajal")
        val grid = first.findViewById<RecyclerView>(R.id.recycler_view_search_results)
        // Waiting for the single "kajal" result makes the search complete before the next visit
        // opens.
        until { grid.adapter?.itemCount == 1 }

        // the next visit shows the term among the recent searches, and clearing them takes it away
        val again = open()
        // The second visit lists "kajal" as its only recent entry. Clear empties that list,
        // restores the three entries, and leaves the stored "c7001" array empty.
        until { again.binding.U.childCount == 1 }
        assertEquals("kajal", (again.binding.U.getChildAt(0) as TextView).text.toString())
        again.findViewById<TextView>(R.id.text_search_history_clear).performClick()
        until { again.binding.U.childCount == 0 && again.binding.T.childCount == 3 }
        assertTrue(backend.state.getAsJsonObject("searches").getAsJsonArray("c7001").isEmpty)
    }
    @Test
    fun resultsReorderByPriceAndNarrowByAFilterOfTheAnswersFacets() {
        val screen = open()
        screen.findViewById<EditText>(R.id.search_Text).setText("lip")
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view_search_results)
        until { grid.adapter?.itemCount == 3 && grid.childCount == 3 }

        // the sort sheet's "Price: High to Low"
        screen.findViewById<android.view.View>(R.id.button_sort).performClick()
        // Idling lets the sheet's fragment transaction run, so findFragmentByTag finds it under
        // its class name.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag(com.app.sugarcosmetics.collections.CollectionBottomSheetDialogFragment::class.java.name)
                as com.app.sugarcosmetics.collections.CollectionBottomSheetDialogFragment
        val sorts = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view_sort).apply { measure(0, 0); layout(0, 0, 1080, 600) }
        // Position 1 of the sort list is "Price: High to Low". The expected order then puts the
        // kit first and the balm last.
        sorts.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.textview_filter).performClick()
        until { titles(grid) == listOf("Pick Any Two Lip Kit", "Smudge Me Not Liquid Lipstick", "Matte Lip Balm") }

        // the filter screen opens with the answer's product types; the one picked there, applied,
        // narrows the results
        screen.findViewById<android.view.View>(R.id.button_filter).performClick()
        val asked = shadowOf(screen).nextStartedActivityForResult
        // The filter screen is built from the intent the search screen asked a result for. Its
        // options are the product types of the current answer.
        val filters = Robolectric.buildActivity(com.app.sugarcosmetics.collections.FiltersActivity::class.java, asked.intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val options = filters.findViewById<RecyclerView>(R.id.recycler_view_child)
        val boxes = (0 until options.childCount).map { options.getChildAt(it).findViewById<android.widget.CheckBox>(R.id.checkbox_filter) }
        assertEquals(listOf("Kit", "Lipstick", "Lip Balm"), boxes.map { it.text.toString() })
        (boxes.first { it.text == "Lip Balm" }.parent as android.view.View).performClick()
        filters.findViewById<android.view.View>(R.id.button_done).performClick()
        // The filter screen's result code and intent are passed back by hand. Ticking "Lip Balm"
        // leaves one result, and the filter label then reads "Filters (1)".
        shadowOf(screen).receiveResult(asked.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        until { grid.adapter?.itemCount == 1 && titles(grid) == listOf("Matte Lip Balm") }
        assertEquals("Filters (1)", screen.binding.l0.text.toString())
    }

    /** Opens the filter screen from [screen], ticks Availability's "Include Out Of Stock" and applies it. */
    private fun includeOutOfStock(screen: UpdateSearchScreenActivity) {
        screen.findViewById<android.view.View>(R.id.button_filter).performClick()
        val asked = shadowOf(screen).nextStartedActivityForResult
        val filters = Robolectric.buildActivity(com.app.sugarcosmetics.collections.FiltersActivity::class.java, asked.intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Position 1 of the group list is the Availability group. Its first option must read
        // "Include Out Of Stock".
        val groups = filters.findViewById<RecyclerView>(R.id.recycler_view_main)
        groups.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val option = filters.findViewById<RecyclerView>(R.id.recycler_view_child).getChildAt(0).findViewById<android.widget.CheckBox>(R.id.checkbox_filter)
        assertEquals("Include Out Of Stock", option.text.toString())
        (option.parent as android.view.View).performClick()
        filters.findViewById<android.view.View>(R.id.button_done).performClick()
        shadowOf(screen).receiveResult(asked.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
    }

    @Test
    fun includeOutOfStockAddsTheProductsNoShadeOfWhichIsInStock() {
        val screen = open()
        screen.findViewById<EditText>(R.id.search_Text).setText("ing")
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view_search_results)
        // "ing" matches two products that are in stock.
        until { grid.adapter?.itemCount == 2 && titles(grid) == listOf("Matte Lip Balm", "Kohl Of Honour Kajal") }

        includeOutOfStock(screen)
        // With the option applied, a third product appears last.
        until { grid.adapter?.itemCount == 3 && titles(grid).last() == "Wingman Waterproof Eyeliner" }
        // the search sent (the stand-in answers it back) still holds the default conditions
        assertTrue(screen.searchResponse?.query?.filter.orEmpty().startsWith("isSearchable = 1 AND discounted_price > 0 AND "))
    }

    @Test
    fun clearingTheFiltersTakesTheOutOfStockProductsOutAgain() {
        val screen = open()
        screen.findViewById<EditText>(R.id.search_Text).setText("ing")
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view_search_results)
        until { grid.adapter?.itemCount == 2 }
        includeOutOfStock(screen)
        until { grid.adapter?.itemCount == 3 }

        // the filter screen's Clear answers no filters at all
        screen.findViewById<android.view.View>(R.id.button_filter).performClick()
        val asked = shadowOf(screen).nextStartedActivityForResult
        val filters = Robolectric.buildActivity(com.app.sugarcosmetics.collections.FiltersActivity::class.java, asked.intent).setup().visible().get()
        // Clear all is applied without ticking anything. The results go back to the two in-stock
        // products, and the label reverts to "Filter" with no count.
        filters.findViewById<android.view.View>(R.id.textview_clear_all).performClick()
        shadowOf(screen).receiveResult(asked.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        until { titles(grid) == listOf("Matte Lip Balm", "Kohl Of Honour Kajal") }
        assertEquals("Filter", screen.binding.l0.text.toString())
    }

    @Test
    fun aWebBannerOpensItsPageWithItsTitle() {
        val search = open()
        // the bestsellers rail ends with the shop's web banner (content type 4): its caption, no price or button
        val row = search.findViewById<RecyclerView>(R.id.recycler_view_bestsellers)
        // The rail must hold five items, and the banner is at position 4.
        until { row.adapter?.itemCount == 5 }
        val rail = row.adapter as com.microsoft.clarity.b6.y0
        // A holder is created and bound to position 4 by hand, so the banner is checked without
        // scrolling the rail.
        val banner = rail.createViewHolder(row, 0).also { rail.bindViewHolder(it, 4) }.itemView
        assertEquals("Glow guide", banner.findViewById<TextView>(R.id.text_card_title).text.toString())
        assertEquals(android.view.View.GONE, banner.findViewById<android.view.View>(R.id.productAddToBag).visibility)
        banner.performClick()
        val page = Robolectric.buildActivity(CommonWebViewActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        assertEquals("Glow guide", page.findViewById<TextView>(R.id.textview_toolbar_title).text.toString())
        // The click opens the web page with the banner's caption as its toolbar title and its blog
        // URL loaded.
        assertEquals("https://shop.example/blogs/glow-guide", shadowOf(page.activityCommonWebViewBinding.webView).lastLoadedUrl)
    }


    @Test
    fun aResultsTryOnOpensTheTryOnOfItsProduct() {
        // Camera permission is granted before the screen opens and the try-on button is tapped.
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(android.Manifest.permission.CAMERA)
        val screen = open()
        screen.findViewById<EditText>(R.id.search_Text).setText("kajal")
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view_search_results)
        until { grid.childCount == 1 }
        grid.getChildAt(0).findViewById<android.view.View>(R.id.collection_btn_vto).performClick()
        // Waits until an activity start is recorded, because the start does not follow the click
        // at once.
        until { shadowOf(screen).peekNextStartedActivity() != null }
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals("com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity", opened.component?.className)
        // The try-on activity is matched by class name string, and its "product" parcel must carry
        // the kajal's handle.
        assertEquals("kohl-of-honour-kajal", opened.getParcelableExtra<com.app.sugarcosmetics.entity.product.Product>("product")?.handle)
    }
}
