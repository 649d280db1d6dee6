/*
 * Mirrors Method's layout, but its list holds MethodList entries: a title, a presence-marked list
 * written element by element, then a presence-marked id. The Parcel constructor reads field for
 * field in the order writeToParcel writes, so reordering either side breaks reading.
 */
package com.app.sugarcosmetics.entity.razorpay

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class Methods(
    var title: String?,
    var list: ArrayList<MethodList>?,
    var id: Int?
):Parcelable {
    // Each nullable value is preceded by a 0/1 presence marker
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The count written after the marker sets how many MethodList entries are read, and
            // each one consumes its three strings.
            val size = parcel.readInt()
            val items = ArrayList<MethodList>(size)
            for (index in 0 until size) {
                items.add(MethodList.CREATOR.createFromParcel(parcel))
            }
            items
        },
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        val list = list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        val id = id
        // A null id writes only 0, so the reader stops after the marker; an id of 0 writes 1 then
        // 0 and stays distinct from null.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Methods> {
        override fun createFromParcel(parcel: Parcel): Methods {
            return Methods(parcel)
        }

        override fun newArray(size: Int): Array<Methods?> {
            return arrayOfNulls(size)
        }
    }
}
