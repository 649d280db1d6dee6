/*
 * Adds an 8dp right gap after every tile except the last.
 */
package com.microsoft.clarity.a7

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The gap between the tiles of a short horizontal list of count items (none after the last). */
class a(private val count: Int?) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Converts 8dp to pixels; a density of 2.0 gives 16.
        val px = (8 * view.resources.displayMetrics.density).toInt()
        // With count 5, position 4 is last and gets no gap. A null count makes -1 the last
        // position, so every tile gets the gap.
        val last = parent.getChildAdapterPosition(view) == (count ?: 0) - 1
        outRect.set(0, 0, if (last) 0 else px, 0)
    }
}
