/*
 * Counts down 3.5 seconds with one-second ticks that do nothing. It then hides the G snackbar and
 * binds fabVisibility to H through FabVisibilityObserver, using the activity as lifecycle owner.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.CountDownTimer

internal class SnackbarTimer(
    private val fragment: HomeFragment_V2,
) :
    CountDownTimer(3500L, 1000L) {
    override fun onFinish() {
        // Nothing happens if the binding or G is gone when the timer ends.
        fragment.binding?.G?.let {
            if (fragment.binding != null) {
                fragment.hideSnackbar(fragment.binding!!.G)
            }
            // requireActivity throws when the fragment is detached, and the catch absorbs that.
            try {
                if (fragment.requireActivity() != null) {
                    fragment.fabVisibility?.observe(
                        fragment.requireActivity(),
                        FunctionObserver(FabVisibilityObserver(fragment))
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onTick(millisUntilFinished: Long) {

    }

}
