/*
 * Implements each of the four AnimatorListener callbacks with an empty body, for callers needing a
 * listener without any reaction.
 */
package com.app.sugarcosmetics.paymentscreen

import android.animation.Animator

class EmptyAnimatorListener: Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
