/*
 * Carries a titled, optionally numbered group of ChildrensForMethods entries so it can pass
 * through a Parcel. writeToParcel emits the title, then the list, then the id, and the Parcel
 * constructor reads them back in that same order, so the two must change together. Each nested
 * element is written by its own writeToParcel and read back by its CREATOR.
 */
package com.app.sugarcosmetics.entity.razorpay

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class Method(
    var title: String?,
    var list: ArrayList<ChildrensForMethods>?,
    var id:Int?
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence marker
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The count comes right after the list marker, and exactly that many elements are read
            // back into a list presized to it.
            val size = parcel.readInt()
            val items = ArrayList<ChildrensForMethods>(size)
            for (index in 0 until size) {
                items.add(ChildrensForMethods.CREATOR.createFromParcel(parcel))
            }
            items
        },
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        val list = list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            // Example: a two-element list with id 7 writes the title, 1, 2, both elements, then 1
            // and 7.
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        val id = id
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

    companion object CREATOR : Parcelable.Creator<Method> {
        override fun createFromParcel(parcel: Parcel): Method {
            return Method(parcel)
        }

        override fun newArray(size: Int): Array<Method?> {
            return arrayOfNulls(size)
        }
    }
}
