/*
 * Holds a rating count and average, both nullable, and parcels them through the private Parcel
 * helpers below. Each number is written as an int flag (0 for null, 1 for present), followed by
 * the value only when it is present.
 */
package com.app.sugarcosmetics.entity.review

import android.os.Parcel
import android.os.Parcelable

data class RatingResbody(
    val count: Int?,
    var avgRating: Double?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableInt(count)
        parcel.writeNullableDouble(avgRating)
    }

    class Creator : Parcelable.Creator<RatingResbody> {
        override fun createFromParcel(parcel: Parcel): RatingResbody {
            return RatingResbody(
                count = parcel.readNullableInt(),
                avgRating = parcel.readNullableDouble()
            )
        }

        override fun newArray(size: Int): Array<RatingResbody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingResbody> = Creator()
    }
}

/**
 * Consumes the flag and then the value only if the flag is nonzero. A count of 12 is stored as 1
 * then 12, and a null count as just 0.
 */
private fun Parcel.readNullableInt(): Int? {
    val notNullFlag = readInt()
    return if (notNullFlag == 0) null else readInt()
}

private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * Uses the same flag scheme but reads a double, so 1 followed by 4.3 yields 4.3.
 */
private fun Parcel.readNullableDouble(): Double? {
    val notNullFlag = readInt()
    return if (notNullFlag == 0) null else readDouble()
}

private fun Parcel.writeNullableDouble(value: Double?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeDouble(value)
    }
}
