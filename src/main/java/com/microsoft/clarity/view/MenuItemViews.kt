/*
 * Throws NullPointerException when the item has no action view set.
 */
package com.microsoft.clarity.view

import android.view.MenuItem
import android.view.View

/** A menu item's action view (the bag badge's layout). */
object MenuItemViews {
    @JvmStatic
    fun getActionView(item: MenuItem): View = item.actionView!!
}
