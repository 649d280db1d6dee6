/*
 * Launches the phone number hint PendingIntent it receives through the fragment's resultLauncher,
 * so the picked number comes back to OTPFragment. The launch is skipped when n.w returns true for
 * the two fixed strings, and any exception is logged.
 */
package com.app.sugarcosmetics.login.login_flow_v2

import android.app.PendingIntent
import android.util.Log
import androidx.activity.result.IntentSenderRequest
import com.microsoft.clarity.t00.n

class PendingIntentLauncher(private val instance: OTPFragment) : (PendingIntent) -> Unit {
    override fun invoke(intent: PendingIntent) {
        try {
            if (!n.w("prod","dev",true)) {
                instance.resultLauncher.launch(IntentSenderRequest.Builder(intent).build())
            }
        } catch (e: Exception) {
            Log.e("OTPFragment", "Launching the PendingIntent failed")
        }
    }
}
