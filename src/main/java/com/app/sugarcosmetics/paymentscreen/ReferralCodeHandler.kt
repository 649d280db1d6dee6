/*
 * Requests a referral code for the given request through the activity's share helper and observes
 * it with a ReferralCodeObserver.
 */
package com.app.sugarcosmetics.paymentscreen

import com.app.sugarcosmetics.entity.referral.ReferralCodeRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class ReferralCodeHandler(private val activity: OrderPlacedActivity, private val request: ReferralCodeRequest): SugarHttpHandler(activity) {

    override fun execute() {
        // A null result from getReferralCode attaches no observer.
        activity.getShareHelper().getReferralCode(request)?.observe(activity,ReferralCodeObserver(activity,this,activity.getBinding()?.l0))
    }

}
