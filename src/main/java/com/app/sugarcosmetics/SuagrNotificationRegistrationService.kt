/*
 * A Worker whose doWork returns success at once without reading input or state. The companion's
 * enqueue passes this worker's class to l.a, calls b on the result, and hands that to e on
 * s.i(context).
 */
package com.app.sugarcosmetics

import android.content.Context
import android.content.Intent

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.microsoft.clarity.e3.l
import com.microsoft.clarity.e3.s

class SuagrNotificationRegistrationService(context: Context, params: WorkerParameters) :
    Worker(
        context,
        params
    ) {
        override fun doWork(): Result {
            return Result.success()
        }

        companion object {
            private val FLAG = 1

            fun enqueue(context: Context, intent: Intent) {
                s.i(context).e(l.a(SuagrNotificationRegistrationService::class.java).b())
            }
        }
    }
