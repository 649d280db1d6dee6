/*
 * A RelativeLayout that the user drags by touch. On release it snaps sideways to the nearer screen
 * edge and may also snap vertically. DOWN records the touch point, MOVE adds each offset to the
 * view's translation, and UP measures against the full display size from the system metrics and
 * starts a translation animation.
 */
package com.app.sugarcosmetics.customview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class ChatHeadView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * The horizontal edge picked on release.
     */
    enum class Side {
        LEFT,
        RIGHT
    }

    /**
     * Touch-down point in the view's own coordinates. The view moves with the finger, so each
     * MOVE's distance from this point is only the movement since the last frame.
     */
    private var downX = 0f
    private var downY = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                return true
            }
            MotionEvent.ACTION_UP -> {
                // left is |translationX| and right is the remaining width. With width 1080, view
                // 200 and translationX -700, left is 700 and right is 180, so the side is RIGHT
                // and X animates to -880. With translationX -300, left is 300 and right is 580, so
                // the side is LEFT and X animates to 0.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                val left = Math.abs(translationX)
                val right = screenWidth - Math.abs(translationX) - width
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                val top = translationY
                val bottom = screenHeight - Math.abs(translationY) - height

                // left or right
                val chatHeadSide = if (left < right) Side.LEFT else Side.RIGHT
                println("ChatHeadView: ScreenWidth: $screenWidth Left: $left Right: $right ${chatHeadSide.name} ScreenHeight: $screenHeight Top: $top Bottom: $bottom")

                // animate
                val finalXAnimatorDestination: Float = when (chatHeadSide) {
                    Side.RIGHT -> -(screenWidth - width).toFloat()
                    Side.LEFT -> 0f
                }
                var finalYAnimatorDestination: Float? = null
                val dT = Math.abs(top)
                val dB = Math.abs(bottom)

                println("dT: $top dB: $bottom ${dT + dB}")

                // bottom or top
                if (dT + dB >= (screenHeight - 200)) {
                    // yes mean screen cut

                    finalYAnimatorDestination = -(screenHeight - 700).toFloat()
                }
                // This check runs after the screen-cut check and overrides it. With height 2000,
                // view 200 and translationY -1800, dT is 1800, which is over 1700, and dB is 0, so
                // Y becomes -200. With translationY -1500, dT is 1500, so Y becomes -1300.
                if (dT <= (screenHeight - 300).toFloat()) {
                    // top move down
                    finalYAnimatorDestination = -(screenHeight - 700).toFloat()
                } else if (dB <= (screenHeight - 300).toFloat()) {
                    // bottom move up
                    finalYAnimatorDestination = -200f
                }

                println("FinalY: $finalYAnimatorDestination")

                // With no vertical target, only X animates and the view keeps its current Y.
                if (finalYAnimatorDestination == null) {
                    animate().translationX(finalXAnimatorDestination).start()
                } else {
                    animate().translationX(finalXAnimatorDestination).translationY(finalYAnimatorDestination).start()
                }

                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                val dy = event.y - downY
                translationX = translationX + dx
                translationY = translationY + dy
                return true
            }
            else -> {
                // Other actions, such as cancel, go to the default RelativeLayout handling.
                return super.onTouchEvent(event)
            }
        }
    }

}
