/*
 * Runs a one-hour Android CountDownTimer that ticks every second, but the time it reports is never
 * used. The shown countdown is a Ref holder that the fragment owns, and this timer lowers it by
 * 1000 ms on each tick.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.os.CountDownTimer
import com.app.sugarcosmetics.entity.homeV2.LootBanner
import com.microsoft.clarity.p5.mg
import kotlin.jvm.internal.Ref

// Takes one second off the shared remaining time on every tick and redraws the countdown
class ProductFragmentCountdownTimer(
    private val remaining: Ref.ObjectRef<Long>,
    private val fragment: ProductFragment,
    private val binding: mg,
    private val banner: com.app.sugarcosmetics.entity.homeV2.LootBanner
) : CountDownTimer(3600000, 1000) {
    override fun onFinish() {
        // The last callback takes off one more second and redraws before it calls
        // onCountdownFinished, so the fragment gets the lowered value.
        remaining.element = remaining.element - 1000
        fragment.updateCountdown(binding, remaining.element, banner)
        fragment.onCountdownFinished(binding, remaining.element, banner)
    }

    override fun onTick(millisUntilFinished: Long) {
        remaining.element = remaining.element - 1000
        fragment.updateCountdown(binding, remaining.element, banner)
    }
}
