package com.app.sugarcosmetics.promotion

import com.app.sugarcosmetics.sugar_customs.SugarResponse

/** A coupon-code check as the coupon view model holds it: its answer, or its error message. */
data class CouponCodeNewState<T>(val data: T? = null, val message: String? = null)

/** The answer of a coupon-code check. */
class CouponCodeValidationResponse : SugarResponse()

/** The error answer of a coupon-code check. */
data class Response_error_coin(val message: String? = null)
