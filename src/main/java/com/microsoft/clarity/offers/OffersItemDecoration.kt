/*
 * Spaces the offer rows in their RecyclerView.
 */
package com.microsoft.clarity.offers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space above each offer row, and below the last one (its index given). */
class OffersItemDecoration(private val lastIndex: Int?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Converted from dp to pixels: at density 3.0 the gap is 36 px. A null lastIndex never
        // equals a position, so then no row gets bottom space.
        val space = (12 * view.resources.displayMetrics.density).toInt()
        outRect.top = space
        if (parent.getChildAdapterPosition(view) == lastIndex) outRect.bottom = space
    }
}
