/*
 * Shows CategoriesFragment in a plain activity against the BackendRule server, waits until its
 * list has items, lays the list out so view holders exist, and taps the first row to check the
 * activity that gets started. With the looper paused, nothing runs until awaitMain runs the main
 * looper.
 */
package com.app.sugarcosmetics.homescreen

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.core.BackendRule
import com.app.sugarcosmetics.homescreen.view.fragments.CategoriesFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The first categories screen lists the catalogue's categories and opens the one tapped. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CategoriesScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun listsTheCategoriesAndOpensTheTappedOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the fragment is added, so the fragment's views are inflated with
        // HomeTheme.
        activity.setTheme(R.style.HomeTheme)
        com.app.sugarcosmetics.StartApp.online(activity)
        val categories = CategoriesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, categories).commitNow()

        // D is the binding's RecyclerView that lists the categories.
        val list = categories.fragmentCategoriesBinding.D
        backend.awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        // Without a measure and layout the list creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(3, list.adapter?.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        // The first category must open CollectionActivityV2, with a data URI whose last path
        // segment is "lipsticks".
        assertEquals("com.app.sugarcosmetics.collections.CollectionActivityV2", opened.component?.className)
        assertEquals("lipsticks", opened.data?.lastPathSegment)
    }
}
