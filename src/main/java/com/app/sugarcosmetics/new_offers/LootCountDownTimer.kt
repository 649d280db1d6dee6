package com.app.sugarcosmetics.new_offers

import android.os.CountDownTimer
import com.app.sugarcosmetics.entity.homeV2.LootBanner
import com.microsoft.clarity.p5.mg
import kotlin.jvm.internal.Ref

/**
 * Counts down in one-second steps for one hour, decrementing the shared time reference itself
 * rather than using millisUntilFinished.
 */
class LootCountDownTimer(
  private val timeRef: Ref.ObjectRef<Long>,
  private val offersFragment: OffersFragment,
  private val lootItem: mg,
  private val banner: LootBanner
) : CountDownTimer(3600000L, 1000) {

  override fun onFinish() {
    // Takes off one more second at the end so the displayed time stays in step with the ticks.
    timeRef.element -= 1000
    offersFragment.updateTimerText(lootItem, timeRef.element, banner)
    // The timer only covers one hour, so a new countdown is started from the remaining time
    offersFragment.startCountdown(lootItem, timeRef.element, banner)
  }

  override fun onTick(millisUntilFinished: Long) {
    // Each tick removes 1000 ms, e.g. 5000 becomes 4000; the value is not clamped at zero.
    timeRef.element -= 1000
    offersFragment.updateTimerText(lootItem, timeRef.element, banner)
  }
}
