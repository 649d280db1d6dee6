/*
 * Callback pair for reporting a pager's scrolling and scroll-completed states.
 */
package com.app.sugarcosmetics.sugar_customs

interface PagerStateChangeListener {
    fun pagerIsScrollIng()
    fun pagerScrollingCompleted()
}
