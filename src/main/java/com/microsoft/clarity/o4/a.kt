package com.microsoft.clarity.o4

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * App-wide event bus of the minute-loot raid: the time left (c), whether a raid runs (d), and
 * payment prompts (o). e() starts the countdown.
 */
class a {
    companion object a_6 {
        /** The companion under its other name. */
        val a get() = this

        private val timeLeft = MutableLiveData<Long>()
        private val running = MutableLiveData<Boolean>()
        private val payment = MutableLiveData<Int>()
        private var timer: CountDownTimer? = null

        @JvmStatic fun c(): LiveData<Long> = timeLeft
        @JvmStatic fun d(): LiveData<Boolean> = running
        @JvmStatic fun o(): MutableLiveData<Int> = payment

        /** Counts durationMs down in steps of intervalMs, replacing a countdown already running. */
        @JvmStatic
        fun e(durationMs: Long, intervalMs: Long) {
            Handler(Looper.getMainLooper()).post {
                timer?.cancel()
                running.value = true
                timeLeft.value = durationMs
                timer = object : CountDownTimer(durationMs, intervalMs) {
                    override fun onTick(millisUntilFinished: Long) { timeLeft.value = millisUntilFinished }
                    override fun onFinish() {
                        timeLeft.value = 0L
                        running.value = false
                    }
                }.start()
            }
        }
    }
}
