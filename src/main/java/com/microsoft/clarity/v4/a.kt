/*
 * Draws after the rows, so the line lies on top of row content, and only under children currently
 * laid out, not under every adapter item.
 */
package com.microsoft.clarity.v4

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/** A thin grey line under each row of the address list. */
class a : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = 0xFFE0E0E0.toInt() }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Spans the row's full width and covers only its last pixel row, from bottom minus 1
            // to bottom.
            canvas.drawRect(child.left.toFloat(), child.bottom.toFloat() - 1, child.right.toFloat(), child.bottom.toFloat(), paint)
        }
    }
}
