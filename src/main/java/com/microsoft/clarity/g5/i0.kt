/*
 * Pads every side of each tile by space dp (8 by default), so adjacent tiles sit twice that far
 * apart.
 */
package com.microsoft.clarity.g5

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The even gap around the tiles of a grid or list. */
class i0(private val space: Int = 8) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Truncated to pixels: 8 dp at density 2.75 gives 22 px.
        val px = (space * view.resources.displayMetrics.density).toInt()
        outRect.set(px, px, px, px)
    }
}
