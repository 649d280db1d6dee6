package com.app.sugarcosmetics.customview

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/*
  Custom Class That Will Scroll Recyclerview To A Specific Position Smoothly

  In That We Used LinearSmoothScroller To Enable Smooth Scrolling
  We Did It Manual By overriding smoothScrollToPosition Method
  To Establish Which Position We Want To Scroll To
  We Use TopSmoothScroller Overriding computeScrollVectorForPosition

  This Method Returns The Layout Manager's Scrolling Vector, Pointing Towards The Target Position

  calculateSpeedPerPixel Method is used To Work for specify The Duration To Scroll
*/

class SugarLinearLayoutManagerSmoothScroller protected constructor() :
    LinearLayoutManager(null) {
    /**
     * Stays 0 unless changed elsewhere; while it is 0, calculateSpeedPerPixel uses the default
     * scroller speed.
     */
    private var millisPerInch: Float = 0f

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView, state: RecyclerView.State?,
        position: Int
    ) {
        // A new scroller per call, since a started scroller cannot be reused.
        val smoothScroller = TopSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    abstract inner class ContextSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // Aligns the target item's top edge with the top of the list instead of the nearest
            // edge.
            return SNAP_TO_START
        }
    }

    private inner class TopSmoothScroller(context: Context?) : ContextSmoothScroller(context!!) {
        /**
         * The vector points from the current positions towards the target, up or down.
         */
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return super.computeScrollVectorForPosition(targetPosition)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel, e.g. 100 ms per inch at 400 dpi gives 0.25 ms per pixel.
            if (millisPerInch <= 0f) {
                return super.calculateSpeedPerPixel(displayMetrics)
            }
            return millisPerInch / displayMetrics.densityDpi
        }
    }
}
