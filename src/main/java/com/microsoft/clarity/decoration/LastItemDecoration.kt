/*
 * Pads below one row, whose adapter position is fixed when the decoration is made.
 */
package com.microsoft.clarity.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Room under the row at lastPosition, so the last row clears the button below the list. */
class LastItemDecoration(private val lastPosition: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the row at lastPosition gets room, 72 dp; at density 3 that is 216 px. Other rows
        // keep outRect as given.
        if (parent.getChildAdapterPosition(view) == lastPosition) {
            outRect.bottom = (72 * view.resources.displayMetrics.density).toInt()
        }
    }
}
