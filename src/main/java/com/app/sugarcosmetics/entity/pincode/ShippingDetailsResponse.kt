/*
 * Shapes the PIN-code shipping answer: a list of entries, each with a district, a state and
 * delivery times.
 */
package com.app.sugarcosmetics.entity.pincode

import com.app.sugarcosmetics.sugar_customs.SugarResponse

/** The shipping details of a PIN code (one entry): district, state and how long delivery takes. */
data class ShippingDetailsResponse(val data: ArrayList<ShippingDetails>? = null) : SugarResponse()

/**
 * availableTimeMin is a number while estimatedTime is text; every field may be missing.
 */
data class ShippingDetails(
    val district: String? = null,
    val state: String? = null,
    val availableTimeMin: Int? = null,
    val estimatedTime: String? = null,
)
