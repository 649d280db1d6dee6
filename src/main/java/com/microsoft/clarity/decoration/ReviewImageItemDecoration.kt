/*
 * Adds 8 dp to the right of every item, the last one included.
 */
package com.microsoft.clarity.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The gap between the photos of a review being edited. */
class ReviewImageItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the right side is set. Density 3 gives 24 px, and toInt drops any fraction.
        outRect.right = (8 * view.resources.displayMetrics.density).toInt()
    }
}
