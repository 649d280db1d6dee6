/*
 * Parcels an object that carries no data: writing emits one int and reading consumes one, so the
 * parcel position stays aligned for anything that follows.
 */
package com.app.sugarcosmetics.entity.search

import android.os.Parcel
import android.os.Parcelable

class Stats() : Parcelable {
    constructor(parcel: Parcel) : this() {
        // Consumes the marker written by writeToParcel
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The value is never inspected on read.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Stats> {
        override fun createFromParcel(parcel: Parcel): Stats {
            return Stats(parcel)
        }

        override fun newArray(size: Int): Array<Stats?> {
            return arrayOfNulls(size)
        }
    }


}
