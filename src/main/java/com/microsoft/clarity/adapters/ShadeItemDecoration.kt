/*
 * Spaces the shade swatches 8 dp apart from the left.
 */
package com.microsoft.clarity.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The space between the try-on screen's shade swatches: a gap before every swatch but the first. */
class ShadeItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1) keep the zero offset; at density 3 the gap is 24 px.
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = (8 * view.resources.displayMetrics.density).toInt()
    }
}
