/*
 * Implements all four AnimatorListener callbacks as empty bodies, for callers that must pass a
 * listener but react to no animation events.
 */
package com.app.sugarcosmetics.cartscreen2

import android.animation.Animator

class NoOpAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(p0: Animator) {
    }
}
