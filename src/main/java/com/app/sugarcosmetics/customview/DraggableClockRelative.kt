/*
 * A RelativeLayout that the user can drag, which treats a short tap as a click and writes each
 * dragged position through AppStore.accessor. The touch listener set in init sends every event to
 * handleTouch, which consumes all of them. Raw screen coordinates decide whether a gesture was a
 * click, and view coordinates drive the drag.
 */
package com.app.sugarcosmetics.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.app.sugarcosmetics.AppStore

class DraggableClockRelative(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private var downX = 0f
    private var downY = 0f
    /**
     * Raw coordinates are kept because event.x and event.y shift as the view itself moves.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    val density = resources.displayMetrics.density
    /**
     * 8 dp in pixels; at density 2.75 that is 22 px.
     */
    val CLICK_THRESHOLD = (8 * density).toInt()

    init {
        setOnTouchListener { view, event ->
            handleTouch(view, event)
        }
    }

    private fun handleTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                downRawX = event.rawX
                downRawY = event.rawY
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Total movement under the threshold on both axes counts as a tap.
                if (
                    Math.abs(event.rawX - downRawX) < CLICK_THRESHOLD &&
                    Math.abs(event.rawY - downRawY) < CLICK_THRESHOLD
                ) {
                    performClick()
                }
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                val dy = event.y - downY
                val newPosX = translationX + dx
                val newPosY = translationY + dy
                translationX = newPosX
                translationY = newPosY
                // X is stored with setRatingValue and Y with setDiscountValue on every move frame.
                AppStore.accessor.run {
                    setRatingValue(newPosX)
                    setDiscountValue(newPosY)
                }
                return true
            }
            else -> {
                // Every other action, including cancel, is consumed with no effect.
                return true
            }
        }
    }
}
