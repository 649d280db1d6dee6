/*
 * A NestedScrollView that hides the soft keyboard each time it is asked to intercept a touch, then
 * returns the normal scroll interception result unchanged.
 */
package com.app.sugarcosmetics.sugar_customs

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.NestedScrollView

class SugarNestedScrollView(context: Context, attrs : AttributeSet?) : NestedScrollView(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val imm: InputMethodManager =
            context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This runs for every gesture event, including mid-scroll moves.
        imm.hideSoftInputFromWindow(windowToken, 0)
        return super.onInterceptTouchEvent(ev)
    }
}
