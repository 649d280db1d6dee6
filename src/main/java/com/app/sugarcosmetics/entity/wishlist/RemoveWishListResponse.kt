package com.app.sugarcosmetics.entity.wishlist

import com.app.sugarcosmetics.sugar_customs.SugarResponse

import java.util.ArrayList

/**
 * Remove Wishlist response
 */
data class RemoveWishListResponse(
    val resbody: ArrayList<GetWishListResponseBody>?,
) :SugarResponse()
