/*
 * Tracks one Lottie animation by its handle. On start it marks the handle as true in the shared
 * AppStore.extraParams map. On end it hides W in the activity's binding, and only when a binding
 * exists. Cancel and repeat do nothing, although Android's Animator also calls onAnimationEnd
 * after a cancel.
 */
package com.app.sugarcosmetics.landingscreen

import android.animation.Animator
import android.view.View
import com.app.sugarcosmetics.AppStore

internal class LottieAnimationListener(private val handle: String, private val activity: LandingPageActivity):
    Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        AppStore.extraParams[handle] = true

        println("Has Lottie Started: ${AppStore.extraParams}")
    }

    override fun onAnimationEnd(animator: Animator) {
        LandingPageActivity.getBinding(activity)?.W?.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }


}
