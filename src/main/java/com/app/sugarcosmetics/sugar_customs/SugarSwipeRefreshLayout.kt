package com.app.sugarcosmetics.sugar_customs

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class SugarSwipeRefreshLayout(context: Context?, attrs: AttributeSet?) :
    SwipeRefreshLayout(context!!, attrs) {
    private val mTouchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var mPrevX = 0f

     private var recyclerView: RecyclerView? = null

    fun addRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    /**
     * Intercepts only while the first item is completely visible (the list is at its top); in every other state it returns false,
     * so all touches go to the children.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // addRecyclerView must be given a RecyclerView with a LinearLayoutManager before any touch
        // arrives. Otherwise this cast throws.
        val layoutManager = (recyclerView?.layoutManager as LinearLayoutManager)
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            when (event.action) {
                // The x position at ACTION_DOWN is the reference for measuring sideways travel in
                // later ACTION_MOVE events.
                MotionEvent.ACTION_DOWN -> mPrevX = MotionEvent.obtain(event).x
                MotionEvent.ACTION_MOVE -> {
                    val eventX = event.x
                    val xDiff = abs(eventX - mPrevX)

                    // Leave horizontal swipes to the child views instead of intercepting them
                    if (xDiff > mTouchSlop) {
                        return false
                    }
                }
            }
            // Moves within the touch slop fall through to the normal pull-to-refresh interception.
            return super.onInterceptTouchEvent(event)
        }
        return false
    }
}
