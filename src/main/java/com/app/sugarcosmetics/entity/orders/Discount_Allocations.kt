/*
 * Holds one order discount allocation as eight optional strings that can travel between Android
 * components in a Parcel. CREATOR calls the secondary constructor, which reads the strings back in
 * the same order that writeToParcel wrote them.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class Discount_Allocations(

    var allocation_method: String? = null,
    var description: String? = null,
    var target_selection: String? = null,
    var target_type: String? = null,
    var title: String? = null,
    var type: String? = null,
    var value: String? = null,
    var value_type: String? = null

): Parcelable{
    /**
     * Reads by position, so these eight reads must match the write order below. A field written as
     * null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allocation_method)
        parcel.writeString(description)
        parcel.writeString(target_selection)
        parcel.writeString(target_type)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeString(value_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Discount_Allocations> {
        override fun createFromParcel(parcel: Parcel): Discount_Allocations {
            return Discount_Allocations(parcel)
        }

        override fun newArray(size: Int): Array<Discount_Allocations?> {
            return arrayOfNulls(size)
        }
    }

}
