package com.app.sugarcosmetics.entity.orders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One product line of an order in the orders list. */
@Parcelize
data class OrderItem(
    val title: String? = null,
    val quantity: Int? = null,
    val image: String? = null
) : Parcelable
