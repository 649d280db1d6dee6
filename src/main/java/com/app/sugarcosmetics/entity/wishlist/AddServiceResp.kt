/*
 * Holds nullable id, customer_id, product_id and handle values; not Parcelable.
 */
package com.app.sugarcosmetics.entity.wishlist

data class AddServiceResp(
    val id: Long?,
    val customer_id: Long?,
    val product_id: Long?,
    val handle: String?
)
