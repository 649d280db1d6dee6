/*
 * Pads each wishlist tile 6 dp on every side.
 */
package com.microsoft.clarity.g5

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The gap between the wishlist grid's tiles. */
class j0 : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // At density 3 this is 18 px, so neighbouring tiles end up 36 px apart.
        val px = (6 * view.resources.displayMetrics.density).toInt()
        outRect.set(px, px, px, px)
    }
}
