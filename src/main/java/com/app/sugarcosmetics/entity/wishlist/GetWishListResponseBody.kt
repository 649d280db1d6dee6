package com.app.sugarcosmetics.entity.wishlist

import android.os.Parcelable
import com.app.sugarcosmetics.entity.home.Image
import com.app.sugarcosmetics.entity.home.Variants
import kotlinx.parcelize.Parcelize

/** A wishlisted product as the wishlist returns it, with its variants and main image. */
@Parcelize
data class GetWishListResponseBody(
    val id: Long? = null,
    val title: String? = null,
    val vendor: String? = null,
    val handle: String? = null,
    val tags: String? = null,
    val product_type: String? = null,
    val sugar_type: Int? = null,
    val variants: ArrayList<Variants>? = null,
    val image: Image? = null
) : Parcelable
