/*
 * Puts a fixed gap on the right of every item, the last one included.
 */
package com.microsoft.clarity.f7

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space between the items of a horizontal row (the profile's avatars). */
class a : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 8 dp is truncated to whole pixels, so density 2.75 gives 22 px.
        outRect.right = (8 * view.resources.displayMetrics.density).toInt()
    }
}
