/*
 * Parcelable with no fields whose parcel form is a single int, written and then read back and
 * discarded so later reads from the same parcel stay aligned.
 */
package com.app.sugarcosmetics.entity.review

import android.os.Parcel
import android.os.Parcelable

class Avg() : Parcelable{
    private constructor(parcel: Parcel) : this() {
        // Value is ignored; skipping this read would misalign following reads.
        parcel.readInt()
    }

    // A single marker int stands in for the empty payload.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Avg> {
        override fun createFromParcel(parcel: Parcel): Avg {
            return Avg(parcel)
        }

        override fun newArray(size: Int): Array<Avg?> {
            return arrayOfNulls(size)
        }
    }
}
