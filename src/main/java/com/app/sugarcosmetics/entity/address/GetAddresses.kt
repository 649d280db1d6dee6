/*
 * Holds a list of AddressV2 values as a SugarResponse that can also be parceled. writeToParcel
 * emits a presence flag, then the count, then each address in its own Parcelable form, and the
 * Parcel constructor mirrors that order. Because of the flag, a null list and an empty list stay
 * distinct after a round trip.
 */
package com.app.sugarcosmetics.entity.address

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class GetAddresses(
    var resbody: ArrayList<AddressV2>? = null
) : SugarResponse(), Parcelable {

    // Reads a null marker, then the size and each address as written by writeToParcel
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<AddressV2?>(size)
            var index = 0
            // Loops exactly size times, so a count of 0 gives an empty list rather than null. For
            // example, an empty resbody is written as ints 1, 0 and reads back as an empty list.
            while (index != size) {
                list.add(parcel.readParcelable<AddressV2>(GetAddresses::class.java.classLoader))
                index++
            }
            list as ArrayList<AddressV2>
        }
    ) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (resbody == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resbody!!.size)
            resbody!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GetAddresses> {
        override fun createFromParcel(parcel: Parcel): GetAddresses {
            return GetAddresses(parcel)
        }

        override fun newArray(size: Int): Array<GetAddresses?> {
            return arrayOfNulls(size)
        }
    }

}
