/*
 * Request payload pairing a pincode with a dispatch date, both optional.
 */
package com.app.sugarcosmetics.entity.product

data class PincodeReq(
    val pincode: String? = null,
    val dispatch_date: String? = null
)
