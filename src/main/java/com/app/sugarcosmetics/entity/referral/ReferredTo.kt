/*
 * Immutable holder for one referred customer's cashback record; every field is nullable, so
 * readers must handle absent values.
 */
package com.app.sugarcosmetics.entity.referral

import java.util.Date

data class ReferredTo(
    val referredTo: Long?,
    val referredToName: String?,
    val cashback_date: Date?,
    val razorpay_status: String?,
    val message: String?,
    val amount: String?,
    val statusImageURL: String?
)
