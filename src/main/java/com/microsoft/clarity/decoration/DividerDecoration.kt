/*
 * Adds about one dp of space below every row of a RecyclerView.
 */
package com.microsoft.clarity.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A thin gap under each row of a list, where its divider shows. */
class DividerDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The density is truncated, then raised to at least 1. For example, 0.75 gives 0, which
        // becomes 1, and 2.625 gives 2.
        outRect.bottom = view.resources.displayMetrics.density.toInt().coerceAtLeast(1)
    }
}
