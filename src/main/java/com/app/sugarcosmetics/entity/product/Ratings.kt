/*
 * Holds a non-null average and count and parcels them with no presence flags, so writeToParcel and
 * the Parcel constructor must keep the order average then count.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcel
import android.os.Parcelable

data class Ratings(
    val average: Double,
    val count: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt()
    ) {
    }

    /**
     * Average 4.2 and count 7 write the double 4.2 then the int 7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(average)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ratings> {
        override fun createFromParcel(parcel: Parcel): Ratings {
            return Ratings(parcel)
        }

        override fun newArray(size: Int): Array<Ratings?> {
            return arrayOfNulls(size)
        }
    }
}
