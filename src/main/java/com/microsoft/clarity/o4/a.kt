/*
 * Keeps one countdown for the whole process in the companion, so every screen observing c() and
 * d() sees the same raid clock. e() restarts it, and o() hands out the mutable payment stream for
 * callers to post to and observe.
 */
package com.microsoft.clarity.o4

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * App-wide event bus of the minute-loot raid: the time left (c), whether the raid is over (d), and
 * payment prompts (o). e() starts the countdown.
 */
class a {
    companion object a_6 {
        /** The companion under its other name. */
        val a get() = this

        private val timeLeft = MutableLiveData<Long>()
        private val over = MutableLiveData<Boolean>()
        private val payment = MutableLiveData<Int>()
        private var timer: CountDownTimer? = null

        @JvmStatic fun c(): LiveData<Long> = timeLeft
        @JvmStatic fun d(): LiveData<Boolean> = over
        @JvmStatic fun o(): MutableLiveData<Int> = payment

        /** Counts durationMs down in steps of intervalMs, replacing a countdown already running. */
        @JvmStatic
        fun e(durationMs: Long, intervalMs: Long) {
            // Posted to the main looper because setValue must run there and CountDownTimer calls
            // back on the looper of the thread that built it. Example: e(60000, 1000) sets c() to
            // 60000, lowers it about once a second, then sets it to 0 and d() to true.
            Handler(Looper.getMainLooper()).post {
                timer?.cancel()
                over.value = false
                timeLeft.value = durationMs
                timer = object : CountDownTimer(durationMs, intervalMs) {
                    override fun onTick(millisUntilFinished: Long) { timeLeft.value = millisUntilFinished }
                    override fun onFinish() {
                        timeLeft.value = 0L
                        over.value = true
                    }
                }.start()
            }
        }
    }
}
