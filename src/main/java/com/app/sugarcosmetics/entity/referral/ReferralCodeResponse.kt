package com.app.sugarcosmetics.entity.referral

import com.app.sugarcosmetics.sugar_customs.SugarResponse

/** The customer's referral code, link and the referral page's settings. */
data class ReferralCodeResponse(val resbody: ReferralCodeResponseBody? = null) : SugarResponse()
