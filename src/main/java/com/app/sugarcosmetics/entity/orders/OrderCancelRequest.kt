/*
 * A cancellation request for an order, usable as a SugarRequest and as a Parcelable, with an
 * optional numeric order id and a reason.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class OrderCancelRequest(
    val order_id: Long?,
    val cancellationReason: String?
): SugarRequest(), Parcelable {

    /**
     * Kotlin evaluates these arguments left to right, so the flag and any id are read before the
     * reason. An id of 42 arrives as 1, 42, then the reason.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag before the id: 0 means null
        if (order_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(order_id)
        }
        parcel.writeString(cancellationReason)
    }

    companion object CREATOR : Parcelable.Creator<OrderCancelRequest> {
        override fun createFromParcel(parcel: Parcel): OrderCancelRequest {
            return OrderCancelRequest(parcel)
        }

        override fun newArray(size: Int): Array<OrderCancelRequest?> {
            return arrayOfNulls(size)
        }
    }

}
