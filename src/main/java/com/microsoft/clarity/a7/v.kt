/*
 * Puts an 8 dp gap under every order card, the last one included.
 */
package com.microsoft.clarity.a7

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space between the order cards of my orders. */
class v : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Converts dp to pixels and truncates: density 2.75 gives 22 px.
        outRect.bottom = (8 * view.resources.displayMetrics.density).toInt()
    }
}
