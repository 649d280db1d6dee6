/*
 * Holds an order's current status and an optional History list, and flattens both into an Android
 * Parcel. writeToParcel emits the status, then a presence flag, the list size and each item. The
 * Parcel constructor, reached through CREATOR, must read them back in exactly that order.
 */
package com.app.sugarcosmetics.entity.s_status

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.placedorder.History

data class S_status(
    var current_status: String?,
    var history: ArrayList<History>?
) : Parcelable {
    // The list is preceded by a presence flag (0 = null) and its size
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // The capacity is preset from the written size, so a size of 0 yields an empty list
            // rather than null.
            val list = ArrayList<History>(size)
            for (index in 0 until size) {
                list.add(History.createFromParcel(parcel))
            }
            list
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(current_status)
        // The property is copied to a local so Kotlin can smart-cast the mutable property to
        // non-null.
        val history = history
        if (history == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(history.size)
            for (item in history) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<S_status> {
        override fun createFromParcel(parcel: Parcel): S_status {
            return S_status(parcel)
        }

        override fun newArray(size: Int): Array<S_status?> {
            return arrayOfNulls(size)
        }
    }
}
