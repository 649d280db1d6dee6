/*
 * Grows a view's height linearly from zero to targetHeight. On the last frame it switches to
 * WRAP_CONTENT so the view ends at its measured height.
 */
package com.app.sugarcosmetics.cartscreen2

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandHeightAnimation(
    private val view: View,
    private val targetHeight: Int,
) : Animation() {

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val params = view.layoutParams
        // For example, with targetHeight 300 at time 0.5, the height is 150. Only exactly 1 gives
        // WRAP_CONTENT.
        params.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (interpolatedTime * targetHeight).toInt()
        view.requestLayout()
    }
}
