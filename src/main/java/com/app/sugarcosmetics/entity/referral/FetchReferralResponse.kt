package com.app.sugarcosmetics.entity.referral

import com.app.sugarcosmetics.sugar_customs.SugarResponse

/** What the customer's referrals have earned. */
data class FetchReferralResponse(val resbody: FetchReferralResponseResbody? = null) : SugarResponse()
