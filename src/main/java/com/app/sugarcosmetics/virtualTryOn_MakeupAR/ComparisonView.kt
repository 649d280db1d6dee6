/*
 * Keeps a hidden slider image over the camera. While the slider shows, every touch's x becomes a
 * position from 0 to 1 that moves the slider and goes to the MakeupCam. Every camera call is
 * skipped until attachMakeupCam has given it a camera.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.renvivel.perfectlib.MakeupCam

/**
 * The before/after view over the try-on camera: a slider the customer drags across the picture;
 * the camera shows the look without the makeup on one side of it (MakeupCam's comparison at the
 * slider's position).
 */
class ComparisonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var makeupCam: MakeupCam? = null
    private val slider = ImageView(context).apply { visibility = GONE }

    init {
        addView(slider, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun attachMakeupCam(makeupCam: MakeupCam) {
        this.makeupCam = makeupCam
    }

    fun isSliderVisible() = slider.visibility == VISIBLE

    fun showSlider(bitmap: Bitmap) {
        slider.setImageBitmap(bitmap)
        slider.visibility = VISIBLE
        makeupCam?.enableComparison(true)
        // Starts the divide at the middle of the view.
        moveTo(width / 2f)
    }

    fun hideSlider() {
        slider.visibility = GONE
        makeupCam?.enableComparison(false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while the slider is hidden lets touches fall through to the views below.
        if (!isSliderVisible()) return false
        moveTo(event.x)
        return true
    }

    private fun moveTo(x: Float) {
        // Example: width 1000 and x 250 give 0.25. An x of -40 or 1200 clamps to 0 or 1. A width
        // of 0, before layout, gives 0.5.
        val position = if (width > 0) (x / width).coerceIn(0f, 1f) else 0.5f
        // Subtracting half the slider's width centres the slider on the touch point.
        slider.translationX = position * width - slider.width / 2f
        makeupCam?.setComparisonPosition(position)
    }
}
