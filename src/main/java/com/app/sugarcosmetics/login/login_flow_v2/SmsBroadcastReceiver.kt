/*
 * Receives the SMS Retriever broadcast and turns its status into a callback on the listener that
 * the owner assigns. On success, the path depends on the OS level. Above Q, the message text
 * itself is passed on; on Q and older, the consent intent from the extras is passed instead, so
 * the listener gets only one of the two arguments set. A timeout calls onFailure, while other
 * status codes and other actions produce no callback.
 */
package com.app.sugarcosmetics.login.login_flow_v2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver:BroadcastReceiver() {
     interface Listener{
        fun onSuccess(smsText:String?=null, consentIntent:Intent?=null)
         fun onFailure()
    }

    /**
     * This must be assigned before any broadcast is delivered, because reading a lateinit property
     * that is unassigned throws.
     */
    lateinit var smsBroadcastReceiverListener: Listener

    override fun onReceive(context: Context?, intent: Intent?) {


        if(intent?.action== SmsRetriever.SMS_RETRIEVED_ACTION){
            val extras = intent.extras
            val smsRetrieverStatus =
                extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            when(smsRetrieverStatus.statusCode){
                CommonStatusCodes.SUCCESS ->{
                    if(Build.VERSION.SDK_INT>Build.VERSION_CODES.Q) {
                        // Get SMS message contents
                        val message =
                            extras!![SmsRetriever.EXTRA_SMS_MESSAGE]
                                .toString()
                        if (message.isNotEmpty())
                            // An empty message produces no callback at all, not even onFailure.
                            smsBroadcastReceiverListener.onSuccess(smsText = message)

                    }else{
                        // For Q and older
                        // Obtain the Consent intent
                        val consentIntent :Intent? = extras!!.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        smsBroadcastReceiverListener.onSuccess(consentIntent = consentIntent)
                    }


                }
                CommonStatusCodes.TIMEOUT ->{
                    // Waiting for SMS timed out
                    smsBroadcastReceiverListener.onFailure()
                }
            }
        }
    }
}
