package com.app.sugarcosmetics.entity.referral

import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.o7.a

/**
 * Use this class to derive network repository classes.
 */

abstract class ReferralNetworkRepository<Request: ReferralRequest?, Response: SugarResponse?> : a<Request>()
{
}
