/*
 * Shows or hides the home fragment's download button from a flag, so it can be passed wherever a
 * (Boolean?) -> Unit callback is expected.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.view.View

class ButtonVisibilityListener(private val fragment: HomeFragment_V2): (Boolean?) -> Unit {

    fun setButtonVisible(visible: Boolean?) {
        val button = fragment.mBinding?.robotoMediumButtonDownload
        // If the button exists, a null flag throws through !!. With no binding or button, the
        // assignment is skipped.
        button?.visibility = if (visible!!) View.VISIBLE else View.GONE
    }

    override fun invoke(visible: Boolean?) {
        setButtonVisible(visible)
    }
}
