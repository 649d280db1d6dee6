/*
 * Carries four nullable strings about an order's customer, status and payment method, and makes
 * the object Parcelable. CREATOR rebuilds it by reading the strings back in the same order that
 * writeToParcel wrote them.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class OrderStatus (
        val customer_id: String? = null,
        val status: String? = null,
        val payment_method: String? = null,
        val payment_method_type: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customer_id);
        parcel.writeString(status);
        parcel.writeString(payment_method);
        parcel.writeString(payment_method_type);
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderStatus> {
        override fun createFromParcel(parcel: Parcel): OrderStatus {
            // Reads the strings in constructor parameter order, which must match the write order
            // above.
            return OrderStatus(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<OrderStatus?> {
            return arrayOfNulls(size)
        }
    }
}
