/*
 * Counts down before a redirect. Each tick decrements the shared counter, writes it as text to
 * binding view D and as progress to binding view L. When the timer finishes, it sends the draft
 * details with the bundle.
 */
package com.app.sugarcosmetics.juspay_Test

import android.os.Bundle
import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

/**
 * countdownInterval is passed as the total duration, with ticks fixed at 1000 ms; the counter is a
 * shared Ref, so every holder sees each decrement.
 */
class RedirectCountdownTimer(private val counter: Ref.ObjectRef<Int>, private val activity: JusPayStatusActivity, private val bundle: Bundle, countdownInterval: Long): CountDownTimer(countdownInterval, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        --counter.element
        JusPayStatusActivity.getBinding(activity)?.D?.text = counter.element.toString()
        JusPayStatusActivity.getBinding(activity)?.L?.setProgress(counter.element)
    }

    override fun onFinish() {
        activity.sendDraftDetails(bundle)
    }
}
