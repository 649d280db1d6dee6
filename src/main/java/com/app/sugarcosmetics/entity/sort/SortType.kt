/*
 * Holds a sort option's label and key, and writes both to a Parcel as two strings, label first, so
 * that CREATOR can rebuild it.
 */
package com.app.sugarcosmetics.entity.sort

import android.os.Parcel
import android.os.Parcelable

data class SortType(val label: String, val key: String) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes, and the !! throws if either slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortType> {
        override fun createFromParcel(parcel: Parcel): SortType {
            return SortType(parcel)
        }

        override fun newArray(size: Int): Array<SortType?> {
            return arrayOfNulls(size)
        }
    }
}
