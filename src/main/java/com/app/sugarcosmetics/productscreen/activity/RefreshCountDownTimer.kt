/*
 * Runs for up to one hour and ticks every second. Each tick and the finish take 1000 ms off the
 * shared remaining value and show it, and the finish also passes that value to startTimer.
 */
package com.app.sugarcosmetics.productscreen.activity

import android.os.CountDownTimer
import com.microsoft.clarity.p5.mg
import kotlin.jvm.internal.Ref

// Counts down one second per tick and hands the remaining time to the activity
class RefreshCountDownTimer(
    private val remaining: Ref.ObjectRef<Long?>,
    private val activity: SwatchesShadeActivity,
    private val binding: mg
) : CountDownTimer(3600000, 1000) {
    override fun onFinish() {
        // A null remaining value throws at the !!.
        remaining.element = remaining.element!! - 1000
        activity.updateTimerText(binding, remaining.element!!)
        activity.startTimer(binding, remaining.element)
    }

    override fun onTick(millisUntilFinished: Long) {
        remaining.element = remaining.element!! - 1000
        activity.updateTimerText(binding, remaining.element!!)
    }
}
