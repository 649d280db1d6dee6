package com.app.sugarcosmetics.collections

import androidx.viewpager.widget.ViewPager

/**
 * Page change listener that ignores every page event.
 */
class EmptyPageChangeListener : ViewPager.OnPageChangeListener {
    /**
     * All callbacks are empty so this can be registered wherever a listener is required without
     * reacting to paging.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
