/*
 * On a successful referral reply, hands the body to OrderPlacedActivity.applyReferralData and
 * activity.setReferralData, loads the configured banner with Glide into m0.g, and sets m0.l's
 * text.
 */
package com.app.sugarcosmetics.paymentscreen

import android.widget.ProgressBar
import com.app.sugarcosmetics.entity.referral.ReferralCodeResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.bumptech.glide.Glide

class ReferralCodeObserver(private val activity: OrderPlacedActivity, handler: ReferralCodeHandler, progressBar: ProgressBar?): SugarNonBlockingUiNetworkObserver<SugarResponse>(progressBar,activity,handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        (response as ReferralCodeResponse?)?.let {
            // Everything below needs a non-null resbody; without it a success reply changes
            // nothing here.
            it.resbody?.let { resbody ->
                OrderPlacedActivity.applyReferralData(activity,resbody)
                // Both calls get the same resbody, applyReferralData first.
                activity.setReferralData(resbody)
                resbody.config?.let {
                    // The banner load is skipped when config, referral_Banner, the binding, m0 or
                    // g is null.
                    it.referral_Banner?.let { banner ->
                        activity.getBinding()?.m0?.g?.let { imageView ->
                            Glide.with(activity).load(banner).into(imageView)
                        }
                    }
                }
                // Runs whether or not a banner was loaded; a null referralText is written as null.
                activity.getBinding()?.m0?.l?.text = resbody.referralText
            }
        }
    }

}
