/*
 * Response type that adds no members of its own to SugarResponse.
 */
package com.app.sugarcosmetics.entity.wishlist

import com.app.sugarcosmetics.sugar_customs.SugarResponse

class WishListResponse :
    SugarResponse()
