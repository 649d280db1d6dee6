/*
 * Parcelable order with items, message, status and tracking URL, all defaulting to null.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderX(
    val order_items: ArrayList<OrderItem>?= null,
    val order_message: String?= null,
    val order_status: String?= null,
    val tracking_url: String?= null
) : Parcelable
