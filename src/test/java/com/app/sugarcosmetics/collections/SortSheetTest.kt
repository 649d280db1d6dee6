/*
 * Shows CollectionBottomSheetDialogFragment on a bare AppCompatActivity with two sorts and
 * Relevance chosen. It checks that the chosen row is bold, that tapping the other row hands its
 * SortType to the DoneListener, and that the bold style then moves to that row. The RecyclerView
 * is measured and laid out by hand before each read, so its rows are bound and
 * findViewHolderForAdapterPosition can find them.
 */
package com.app.sugarcosmetics.collections

import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.sort.SortType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The sort sheet lists the sorts with the chosen one in bold, and hands a tapped sort on. */
@RunWith(RobolectricTestRunner::class)
class SortSheetTest {

    @Test
    fun aTappedSortIsHandedOnAndBecomesTheBoldOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.HomeTheme)
        val sorts = arrayListOf(SortType("Relevance", "relevance"), SortType("Price: low to high", "price:asc"))
        val sheet = CollectionBottomSheetDialogFragment.newInstance(sorts, sorts[0])
        var chosen: SortType? = null
        sheet.setDoneListener(object : CollectionBottomSheetDialogFragment.DoneListener() {
            override fun onDone(sortValue: SortType?) { chosen = sortValue }
        })
        sheet.show(activity.supportFragmentManager, "sort")
        ShadowLooper.idleMainLooper()

        // measure(0, 0) passes UNSPECIFIED specs, and layout gives a 1080 by 600 box, enough to
        // bind both rows.
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view_sort).apply { measure(0, 0); layout(0, 0, 1080, 600) }
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.textview_filter)
        // A row with no typeface counts as NORMAL.
        assertEquals(Typeface.BOLD, row(0).typeface?.style ?: Typeface.NORMAL)
        row(1).performClick()
        ShadowLooper.idleMainLooper()
        // Laid out again so the rows rebound after the tap show their new style.
        list.measure(0, 0); list.layout(0, 0, 1080, 600)

        assertEquals("price:asc", chosen?.key)
        assertEquals(Typeface.BOLD, row(1).typeface?.style ?: Typeface.NORMAL)
        assertEquals(Typeface.NORMAL, row(0).typeface?.style ?: Typeface.NORMAL)
    }
}
