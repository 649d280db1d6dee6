/*
 * Carries a review count and a rating as a Parcelable value, so it can travel inside a Parcel as
 * two ints that the nested Creator reads back in the same order.
 */
package com.app.sugarcosmetics.entity.review

import android.os.Parcel
import android.os.Parcelable

data class ReviewStat(val count: Int, val rating : Int): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(rating)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReviewStat> {
        override fun createFromParcel(parcel: Parcel): ReviewStat {
            // Kotlin evaluates arguments left to right, so the first readInt fills count and the
            // second fills rating.
            return ReviewStat(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ReviewStat?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewStat> = Creator()
    }
}
