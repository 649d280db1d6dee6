/*
 * Parcelable pairing a product id with its rating; both fields are mutable and nullable.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderedProductRating(
    var productID: Long?,
    var rating: Float?
) : Parcelable
