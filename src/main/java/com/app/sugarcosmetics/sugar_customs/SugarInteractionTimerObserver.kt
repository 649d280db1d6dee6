/*
 * Records the time at ON_START and at ON_STOP, then passes the elapsed whole seconds, tagged with
 * eventName, to a.G, so each start and stop cycle gives one report.
 */
package com.app.sugarcosmetics.sugar_customs

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.microsoft.clarity.q5.a
import com.microsoft.clarity.w1.i
import java.util.Calendar
import java.util.concurrent.TimeUnit

class SugarInteractionTimerObserver(val eventName : String,
                                    val context: Context
) : i {
    var startTime : Long = 0L
    var endTime : Long = 0L

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(){
        startTime = Calendar.getInstance().timeInMillis
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(){
        endTime = Calendar.getInstance().timeInMillis
        val timeDiff = endTime - startTime
        // toSeconds truncates, so a gap of 2,999 ms gives 2 and the text "2\tseconds" is passed
        // on.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeDiff)
        a.G(eventName, "$seconds\tseconds", context)
    }
}
