/*
 * Holds one optional name and value string pair for an order and parcels them as two strings.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class noteAttributesItem(
    val name: String? = null,
    val value: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order name then value must match createFromParcel. Null strings are written as null
        // and read back as null.
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<noteAttributesItem> {
        override fun createFromParcel(parcel: Parcel): noteAttributesItem {
            // The first readString fills name and the second fills value, following the write
            // order.
            return noteAttributesItem(parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<noteAttributesItem?> {
            return arrayOfNulls(size)
        }
    }
}
