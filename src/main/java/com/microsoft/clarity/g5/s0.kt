/*
 * Puts an 8 dp gap on the right of every chip, the last one included.
 */
package com.microsoft.clarity.g5

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space between the items of a horizontal row (the sub-category chips). */
class s0 : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Truncated to pixels, so density 1.5 gives 12 px.
        outRect.right = (8 * view.resources.displayMetrics.density).toInt()
    }
}
