/*
 * Wraps a nullable list of GetWishListResponseBody as a SugarResponse; not Parcelable.
 */
package com.app.sugarcosmetics.entity.wishlist

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class GetWishListResponse(
    val resbody: ArrayList<GetWishListResponseBody>?
): SugarResponse()
