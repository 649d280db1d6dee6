/*
 * Counts down a remaining time, one second per tick, for at most one hour. It reports each new
 * value to the activity and signals the activity when the timer ends. The time is held in a
 * Ref.ObjectRef, so the caller and the timer share one mutable value.
 */
package com.app.sugarcosmetics.wishlist

import android.os.CountDownTimer
import com.microsoft.clarity.p5.mg
import kotlin.jvm.internal.Ref

class CountdownTimer(
    private val timeRef: Ref.ObjectRef<Long?>,
    private val activity: WishListActivity,
    private val binding: mg
) : CountDownTimer(3600000L, 1000L) {

    override fun onFinish() {
        // onFinish removes one more second. For example, 61000 becomes 60000, which is shown and
        // then passed to onCountdownFinished.
        timeRef.element = timeRef.element!! - 1000
        activity.updateCountdown(timerBinding = binding, timeRef.element!!)
        activity.onCountdownFinished(timerBinding = binding, timeRef.element)
    }

    override fun onTick(millisUntilFinished: Long) {
        // millisUntilFinished is ignored; the value shown comes only from timeRef, which must be
        // non-null here.
        timeRef.element = timeRef.element!! - 1000
        activity.updateCountdown(timerBinding = binding, timeRef.element!!)
    }
}
