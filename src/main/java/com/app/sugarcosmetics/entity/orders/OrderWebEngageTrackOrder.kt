/*
 * Bundles an order's items and status into a Parcelable; OrderItems is only an import alias of
 * OrderItem.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcelable
import com.app.sugarcosmetics.entity.orders.OrderItem as OrderItems
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderWebEngageTrackOrder(
    val order_items: ArrayList<OrderItems>?= null,
    val order_status: String?= null
) : Parcelable
