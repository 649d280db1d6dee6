/*
 * Configures a view animation through chained setters, each of which returns the same instance.
 * v() plays a pulse in place: both axes scale from full size to a fifth and back at the same time
 * over the set duration. The listener, when one is set, receives the events of the whole set.
 */
package com.microsoft.clarity.h5

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * The fly-to-bag animation: the tapped product image shrinks towards the bag icon's layout
 * (k activity, u the image, s its duration in ms, r the bag layout, p the listener, v starts it).
 */
class a {
    private var activity: Activity? = null
    private var view: View? = null
    /**
     * Defaults to 500 ms. s() widens the Int to a Long, so s(300) runs the whole 1 → 0.2 → 1 pulse
     * in 300 ms.
     */
    private var duration = 500L
    private var target: ViewGroup? = null
    private var listener: Animator.AnimatorListener? = null

    fun k(activity: Activity) = apply { this.activity = activity }
    fun u(view: View) = apply { this.view = view }
    fun s(duration: Int) = apply { this.duration = duration.toLong() }
    fun r(target: ViewGroup) = apply { this.target = target }
    fun p(listener: Animator.AnimatorListener) = apply { this.listener = listener }

    fun v() {
        // Without a view, v() returns at once and nothing plays, so u() must come before v().
        val image = view ?: return
        val set = AnimatorSet()
        set.playTogether(
            ObjectAnimator.ofFloat(image, View.SCALE_X, 1f, 0.2f, 1f),
            ObjectAnimator.ofFloat(image, View.SCALE_Y, 1f, 0.2f, 1f)
        )
        set.duration = duration
        listener?.let { set.addListener(it) }
        set.start()
    }
}
