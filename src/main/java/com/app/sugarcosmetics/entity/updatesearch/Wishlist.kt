/*
 * Nests a wishlist status, message, item list and error strings inside the search body; every
 * field is nullable.
 */
package com.app.sugarcosmetics.entity.updatesearch

import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody

data class Wishlist(
    val statusId: Long?,
    val message : String?,
    val resbody : List<GetWishListResponseBody>?,
    val error : List<String>?
)
