/*
 * Holds one collection entry: fixed product fields plus mutable view state (wishlist, rating,
 * tile, selection, type flags). It is Parcelable, so it can pass through a Bundle or Intent.
 */
package com.app.sugarcosmetics.entity.collection

import android.os.Parcelable
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.product.Rating
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so Result() is valid. isSelected starts true, type_banner 0,
 * type_image_with_text 1.
 */
@Parcelize
data class Result(
    val id: Long? = null,
    val handle: String? = null,
    val collection_handle: String? = null,
    val product_json: Product? = null,
    val youtube_id: String? = null,
    val product_type: String? = null,
    val product_feature: String? = null,
    val product_finish: String? = null,
    val product_price: Int? = null,
    val product_created_at: String? = null,
    var isWishlisted: Boolean?=null,
    var ratingDetails: Rating? = null,
    var tile: Tiles? = null,
    var isSelected: Boolean = true,
    var isScrollingFilterVisible: Boolean?=null,
    var type:Int? = null,
    var type_banner:Int? = 0,
    var type_image_with_text: Int = 1,
) : Parcelable
