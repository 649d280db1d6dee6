/*
 * Response wrapping an optional ReferralMappingResbody and an optional list of error strings.
 */
package com.app.sugarcosmetics.entity.referral

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class ReferralMappingResponse(
        val resbody: ReferralMappingResbody?,
        val error: ArrayList<String>?
): SugarResponse()
