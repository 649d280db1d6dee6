package com.app.sugarcosmetics.entity.search

import android.os.Parcel
import android.os.Parcelable

class NumericFacets() : Parcelable {
    // The class has no fields; a single int marker is read and written.
    private constructor(parcel: Parcel) : this() {
        // Consumes the marker written below so the parcel position stays aligned for whatever
        // follows.
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay paired with the read in the parcel constructor; removing one without the other
        // misaligns the stream.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NumericFacets> {
        override fun createFromParcel(parcel: Parcel) = NumericFacets(parcel)

        override fun newArray(size: Int): Array<NumericFacets?> = arrayOfNulls(size)
    }
}
