package com.app.sugarcosmetics.entity.referral

import com.app.sugarcosmetics.sugar_customs.SugarRequest

/** Asks for the customer's referral code and the referral page's settings. */
class ReferralCodeRequest : SugarRequest()
