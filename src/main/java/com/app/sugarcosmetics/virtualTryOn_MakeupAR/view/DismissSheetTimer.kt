/*
 * Counts down three seconds and then dismisses the bottom sheet if it is still showing; the
 * one-second ticks do nothing.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import android.os.CountDownTimer

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.concurrent.TimeUnit

/**
 * The countdown begins only when start() is called, and cancel() before three seconds leaves the
 * sheet open.
 */
class DismissSheetTimer(private val sheet: BottomSheetDialog) :
    CountDownTimer(DISMISS_DELAY_MILLIS, 1000) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (sheet.isShowing && sheet.context != null) {
            sheet.dismiss()
        }
    }

    private companion object {
        val DISMISS_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(3)
    }
}
