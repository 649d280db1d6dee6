/*
 * Carries a string handle and an int type, which are flattened as one string followed by one int
 * and read back in that same order.
 */
package com.app.sugarcosmetics.entity.urlredirect

import android.os.Parcel
import android.os.Parcelable

data class Resbody(
        val handle: String,
        val type: Int
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(handle)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Resbody> {
        override fun createFromParcel(parcel: Parcel): Resbody {
            // The handle is asserted non-null because the constructor does not accept a null
            // handle.
            return Resbody(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Resbody?> {
            return arrayOfNulls(size)
        }
    }
}
