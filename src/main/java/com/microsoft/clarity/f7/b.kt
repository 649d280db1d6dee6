/*
 * Pads every grid cell equally on all four sides, so two neighbouring cells end up twice the
 * padding apart.
 */
package com.microsoft.clarity.f7

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even spacing around the cells of a grid (the shade picker's shades). */
class b : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 4 dp is truncated to pixels: at density 3 this is 12 px per side, so there are 24 px
        // between two cells.
        val space = (4 * view.resources.displayMetrics.density).toInt()
        outRect.set(space, space, space, space)
    }
}
