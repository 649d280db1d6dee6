/*
 * Pairs a level with its date string and sends both through an Android Parcel as nullable strings.
 */
package com.app.sugarcosmetics.entity.loyality

import android.os.Parcel
import android.os.Parcelable

data class Level_dates(
    val level: String?,
    val level_date: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * level is written before level_date, matching the order in which the Parcel constructor reads
     * them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeString(level_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild single instances, and arrays of them, from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Level_dates> {
        override fun createFromParcel(parcel: Parcel): Level_dates {
            return Level_dates(parcel)
        }

        override fun newArray(size: Int): Array<Level_dates?> {
            return arrayOfNulls(size)
        }
    }
}
