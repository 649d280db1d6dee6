/*
 * Holds a product's average rating and rating count and flattens them to an Android Parcel. Before
 * each value it writes an int marker, 0 for null and 1 for present, so the creator can restore
 * nulls.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcel
import android.os.Parcelable

data class Ratingss (
    val average : Double? = null,
    val count : Int? = null
    ): Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (average == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(average)
        }
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }

    companion object CREATOR : Parcelable.Creator<Ratingss> {
        override fun createFromParcel(parcel: Parcel): Ratingss {
            // Arguments are evaluated left to right, so each marker is read just before its value,
            // matching the write order.
            return Ratingss(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Ratingss?> {
            return arrayOfNulls(size)
        }
    }

}
