/*
 * Adds 8 dp below each row except the row at lastIndex.
 */
package com.microsoft.clarity.g5

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space below every row of a list but the last one (lastIndex; none when null). */
class p0(private val lastIndex: Int?) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The adapter position is compared with lastIndex. When lastIndex is null nothing matches,
        // so every row gets the gap, and so does a view whose position is -1 (NO_POSITION).
        if (parent.getChildAdapterPosition(view) != lastIndex) {
            outRect.bottom = (8 * view.resources.displayMetrics.density).toInt()
        }
    }
}
