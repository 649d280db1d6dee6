/*
 * ExpandableListView that ignores the value passed to both focus setters and always passes false,
 * so those calls never make it focusable.
 */
package com.app.sugarcosmetics.sugar_customs

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

class SugarExpandableListView(context: Context, attrs: AttributeSet?) : ExpandableListView(context, attrs) {

    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(false)
    }

    override fun setFocusableInTouchMode(focusable: Boolean) {
       super .setFocusableInTouchMode(false)
    }
}
