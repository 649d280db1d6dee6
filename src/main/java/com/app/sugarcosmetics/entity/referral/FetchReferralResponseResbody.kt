package com.app.sugarcosmetics.entity.referral

/** The total earned through referrals, the customers referred, and the code and link to share. */
data class FetchReferralResponseResbody(
    val totalAmount: String? = null,
    val referredCustomers: ArrayList<String>? = null,
    val referralCode: String? = null,
    val referralUrl: String? = null
)
