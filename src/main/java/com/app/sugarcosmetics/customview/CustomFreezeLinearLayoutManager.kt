package com.app.sugarcosmetics.customview

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical scrolling is off unless scrollEnabled is set; nothing in this class sets it to true.
 */
class CustomFreezeLinearLayoutManager protected constructor() : LinearLayoutManager(null) {

    private var scrollEnabled: Boolean = false

    override fun canScrollVertically(): Boolean {
        // Similarly you can customize "canScrollHorizontally()" for managing horizontal
        // scroll

        return scrollEnabled && super.canScrollVertically()
    }
}
