/*
 * Keeps a ViewPager on programmatic page changes only: every setCurrentItem call jumps without
 * animation, and both touch hooks return false, so swipes never move pages.
 */
package com.app.sugarcosmetics.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/*
    Custom Class Which Will Avoid ViewPager Happen Touch Scrolling
*/

class SugarManualScrollingAvoidViewPager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    /**
     * Not intercepting lets touches go to the page's children, and onTouchEvent refusing them
     * means drags never scroll the pager.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
