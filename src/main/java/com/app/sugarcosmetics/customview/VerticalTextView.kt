/*
 * Draws its text turned a quarter turn: clockwise, reading top to bottom, unless the vertical
 * gravity is bottom, which turns it counterclockwise. onDraw sets the canvas transform and draws a
 * single-line BoringLayout that is built lazily, cached, and cleared whenever setText runs.
 */
package com.app.sugarcosmetics.customview

import android.content.Context
import android.graphics.Canvas
import android.text.BoringLayout
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    private val metrics: BoringLayout.Metrics
    private val rotated90: Boolean
    private var cachedLayout: Layout? = null
    private var paddingLeft = 0
    private var paddingTop = 0



    private fun buildLayout(): Layout? {
        if (cachedLayout == null) {
            // The view's height serves as line width because the text runs vertically; text longer
            // than height minus the horizontal compound paddings is cut with an ellipsis at the
            // end.
            metrics.width = height
            paint.color = currentTextColor
            paint.drawableState = drawableState
            cachedLayout = BoringLayout.make(
                text,
                paint, metrics.width, Layout.Alignment.ALIGN_NORMAL, 2f,
                0f, metrics, false, TextUtils.TruncateAt.END, height -
                        compoundPaddingLeft - compoundPaddingRight
            )
            paddingLeft = compoundPaddingLeft
            paddingTop = extendedPaddingTop
        }
        return cachedLayout
    }

    override fun onDraw(c: Canvas) {
        // Skips drawing until the base TextView has a layout.
        if (layout == null) {
            return
        }
        val state = c.save()
        try {
            if (rotated90) {
                val metrics = paint.fontMetrics
                // Clockwise case: shifts right by the text size, less the font's bottom and
                // descent, before rotating so the turned line falls within the view.
                c.translate(textSize - (metrics.bottom + metrics.descent), 0f)
                c.rotate(90f)
            } else {
                // Counterclockwise case: moves the origin to the bottom edge so the text runs
                // upward from there.
                c.translate(textSize, c.height.toFloat())
                c.rotate(-90f)
            }
            c.translate(paddingLeft.toFloat(), paddingTop.toFloat())
            buildLayout()!!.draw(c)
        } finally {
            c.restoreToCount(state)
        }
    }

    // The cached layout is rebuilt on the next draw after the text changes
    override fun setText(text: CharSequence, type: TextView.BufferType) {
        super.setText(text, type)
        cachedLayout = null
    }

    init {
        val isRegularGravity = Gravity.isVertical(gravity)
        val bottomGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM
        rotated90 = !isRegularGravity || !bottomGravity
        metrics = BoringLayout.Metrics()
    }
}
