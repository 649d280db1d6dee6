/*
 * Holds a name and a value as nullable strings and makes the pair Parcelable, so it can be passed
 * between Android components. The parcel constructor reads the two strings in the same order that
 * writeToParcel writes them.
 */
package com.app.sugarcosmetics.entity.invoice

import android.os.Parcel
import android.os.Parcelable

data class Divided_Discount(
    val name: String?,
    val value: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Divided_Discount> {
        override fun createFromParcel(parcel: Parcel): Divided_Discount {
            return Divided_Discount(parcel)
        }

        override fun newArray(size: Int): Array<Divided_Discount?> {
            return arrayOfNulls(size)
        }
    }
}
