/*
 * Shrinks a view's height linearly from initialHeight toward zero, then hides the view on the last
 * frame.
 */
package com.app.sugarcosmetics.cartscreen2

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

internal class CollapseHeightAnimation(
    private val view: View,
    private val initialHeight: Int,
) : Animation() {

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        when (interpolatedTime) {
            1f -> {
                // On the last frame the height is not set. GONE takes the view out of layout
                // instead.
                view.visibility = View.GONE
            }
            else -> {
                val params = view.layoutParams
                // For example, with initialHeight 200 at time 0.25, the height is 200 - 50 = 150.
                params.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }
    }
}
