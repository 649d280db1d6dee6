/*
 * Pairs a label with an optional integer value and makes the pair Parcelable. CREATOR rebuilds it
 * through the Parcel constructor.
 */
package com.app.sugarcosmetics.entity.search

import android.os.Parcel
import android.os.Parcelable

data class Availability(
    val label: String? = null,
    val value: Int? = null
):Parcelable {
    // The value is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt())

    /**
     * The write order must match the constructor's read order: label, then flag, then value. For
     * example, value 5 writes label, 1, 5, while null writes label, 0 and no value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Availability> {
        override fun createFromParcel(parcel: Parcel): Availability {
            return Availability(parcel)
        }

        override fun newArray(size: Int): Array<Availability?> {
            return arrayOfNulls(size)
        }
    }
}
