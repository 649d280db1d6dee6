/*
 * Puts 2 dp on every side of each grid cell.
 */
package com.microsoft.clarity.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A small even gap around each cell of a photo grid. */
class PhotoItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Density 2.75 gives 5 px. Two neighbours each add their own gap, so the space between
        // cells is twice the space at the edges.
        val gap = (2 * view.resources.displayMetrics.density).toInt()
        outRect.set(gap, gap, gap, gap)
    }
}
