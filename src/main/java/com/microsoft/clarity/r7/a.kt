/*
 * Adds a gap to the right of each photo in a review's photo list.
 */
package com.microsoft.clarity.r7

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The gap between a review's photos. */
class a : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 8 dp in pixels, truncated: density 2.75 gives 22 and 1.5 gives 12.
        outRect.right = (8 * view.resources.displayMetrics.density).toInt()
    }
}
