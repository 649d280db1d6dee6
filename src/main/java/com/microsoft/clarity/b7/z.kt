/*
 * Converts 8dp to pixels once from the screen density, truncating: at density 2.75 that is 22px,
 * at 1.5 it is 12px.
 */
package com.microsoft.clarity.b7

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing between the placed order's product rows: 8dp below each row but the last. */
class z(context: Context) : RecyclerView.ItemDecoration() {
    private val space = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With one row last is 0, so that only row gets no space.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.bottom = if (parent.getChildAdapterPosition(view) < last) space else 0
    }
}
