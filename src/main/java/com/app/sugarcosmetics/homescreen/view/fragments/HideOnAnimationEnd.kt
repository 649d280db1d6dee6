/*
 * Animator listener that sets T to GONE when an animation ends; start, cancel and repeat do
 * nothing.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.animation.Animator
import android.view.View

internal class HideOnAnimationEnd(
    private val fragment: HomeFragment_V2
):Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding?.T?.visibility = View.GONE
    }

    /**
     * A cancelled Animator still calls onAnimationEnd afterwards, so cancelling also hides T.
     */
    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
