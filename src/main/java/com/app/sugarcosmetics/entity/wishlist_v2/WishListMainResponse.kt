/*
 * Holds a response envelope of status, message, result list and error strings, all nullable.
 */
package com.app.sugarcosmetics.entity.wishlist_v2

import java.util.ArrayList

data class WishListMainResponse(
    val statusId: Int?,
    val message: String?,
    val resbody: ArrayList<WishListResbody>?,
    val error: ArrayList<String>?
)
