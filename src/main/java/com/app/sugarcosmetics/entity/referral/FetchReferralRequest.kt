package com.app.sugarcosmetics.entity.referral

import com.app.sugarcosmetics.sugar_customs.SugarRequest

/** Asks for what the customer's referrals have earned. */
class FetchReferralRequest : SugarRequest()
