/*
 * Gives every card, the last one included, a 6 dp right gap converted to pixels; a density of 3
 * gives 18.
 */
package com.microsoft.clarity.c6

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing between the cards of the bag's recommended row. */
class g : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = (6 * view.resources.displayMetrics.density).toInt()
    }
}
