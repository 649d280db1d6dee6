/*
 * Holds two nullable integer limits, one per item and one overall.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartMaxQty(
    var per_item :Int? ,        // integer / null
    var overall: Int?         // integer / null
): Parcelable
