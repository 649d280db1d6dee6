/*
 * Response payload holding only a GUID, which may be null.
 */
package com.app.sugarcosmetics.entity.referral

data class ReferralMappingResbody(
    val GUID: String?
)
