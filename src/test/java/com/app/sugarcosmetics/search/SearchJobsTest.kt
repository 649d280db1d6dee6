package com.app.sugarcosmetics.search

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.searchscreen.UpdateSearchScreenActivity
import com.microsoft.clarity.viewmodels.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J30: the search screen as the toolbar's search opens it (s4.a.o0): typing a term lists the catalogue's matches. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest : Backend() {

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun open(): UpdateSearchScreenActivity {
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        com.microsoft.clarity.s4.a.o0(home, Bundle().apply { putString(Constants.Source_Screen_Name, "home screen") })
        return Robolectric.buildActivity(UpdateSearchScreenActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test
    fun typingATermListsTheMatchingProducts() {
        val screen = open()
        // the landing: a trending search a collection of the shop
        val trending = screen.binding.T
        until { trending.childCount == 3 }
        assertEquals("Lipsticks", (trending.getChildAt(0) as TextView).text.toString())

        screen.findViewById<EditText>(R.id.search_Text).setText("lip")
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view_search_results)
        until { grid.adapter?.itemCount == 3 && grid.childCount == 3 }
        val titles = (0 until 3).map { grid.getChildAt(it).findViewById<TextView>(R.id.text_view_product_title).text.toString() }
        assertEquals(listOf("Smudge Me Not Liquid Lipstick", "Matte Lip Balm", "Pick Any Two Lip Kit"), titles)

        // nothing found: the no-results panel with the default fallback sections
        screen.findViewById<EditText>(R.id.search_Text).setText("glitter")
        val fallback = screen.findViewById<RecyclerView>(R.id.recycler_view_empty_search)
        until { fallback.adapter?.itemCount == 3 }
        assertEquals(android.view.View.VISIBLE, screen.findViewById<android.view.View>(R.id.layout_search_no_results).visibility)
    }

    @Test
    fun aSignedInCustomersSearchIsKeptAmongTheRecentOnesUntilCleared() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        val user = com.app.sugarcosmetics.local_storage.UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        com.app.sugarcosmetics.local_storage.SugarPreferences.putUserObject(context, user)
        com.app.sugarcosmetics.local_storage.SugarPreferencesUser.putUserObject(context, user)
        com.microsoft.clarity.j5.b.n(context)

        val first = open()
        first.findViewById<EditText>(R.id.search_Text).setText("kajal")
        val grid = first.findViewById<RecyclerView>(R.id.recycler_view_search_results)
        until { grid.adapter?.itemCount == 1 }

        // the next visit shows the term among the recent searches, and clearing them takes it away
        val again = open()
        until { again.binding.U.childCount == 1 }
        assertEquals("kajal", (again.binding.U.getChildAt(0) as TextView).text.toString())
        again.findViewById<TextView>(R.id.text_search_history_clear).performClick()
        until { again.binding.U.childCount == 0 && again.binding.T.childCount == 3 }
        assertTrue(backend.state.getAsJsonObject("searches").getAsJsonArray("c7001").isEmpty)
    }

    @Test
    fun aResultsTryOnOpensTheTryOnOfItsProduct() {
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(android.Manifest.permission.CAMERA)
        val screen = open()
        screen.findViewById<EditText>(R.id.search_Text).setText("kajal")
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view_search_results)
        until { grid.childCount == 1 }
        grid.getChildAt(0).findViewById<android.view.View>(R.id.collection_btn_vto).performClick()
        until { shadowOf(screen).peekNextStartedActivity() != null }
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals("com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity", opened.component?.className)
        assertEquals("kohl-of-honour-kajal", opened.getParcelableExtra<com.app.sugarcosmetics.entity.product.Product>("product")?.handle)
    }
}
