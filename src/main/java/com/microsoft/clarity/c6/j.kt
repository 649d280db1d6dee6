/*
 * Gives every chip except the first an 8 dp left gap, so space falls only between chips and never
 * before the first one.
 */
package com.microsoft.clarity.c6

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing between the quantity chips of a horizontal list. */
class j : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The 8 dp gap in pixels, truncated: a density of 2.75 gives 22.
        val space = (8 * view.resources.displayMetrics.density).toInt()
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = space
    }
}
