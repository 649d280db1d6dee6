/*
 * Counts down one second with no work on each tick, then calls v() on the floating view if the
 * binding is present.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.CountDownTimer

class ProgressTimer(private val homeFragment: HomeFragment_V2) : CountDownTimer(1000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        homeFragment.mBinding?.ltFloating?.v()
    }
}
