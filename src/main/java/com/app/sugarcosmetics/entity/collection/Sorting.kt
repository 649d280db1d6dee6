/*
 * Describes one sort option with an optional selected flag and passes it through an Android
 * Parcel, writing and reading the fields in the same fixed order.
 */
package com.app.sugarcosmetics.entity.collection

import android.os.Parcel
import android.os.Parcelable

data class Sorting(
    val isSelected : Boolean?=null,
    val sorting_key : String?=null,
    val sorting_label : String?=null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    // isSelected is stored as a presence flag (0 = null) followed by its value
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let{
            parcel.readInt() != 0
        }, parcel.readString(),
        parcel.readString()) {
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The inner writeInt(1) runs while the outer argument is being computed, so it lands
        // first: true writes 1 then 1, false writes 1 then 0, and null writes just 0.
        out.writeInt(isSelected?.let { p ->
            out.writeInt(1)
            if (p) 1 else 0
        } ?: 0)
        out.writeString(sorting_key)
        out.writeString(sorting_label)
    }

    companion object CREATOR : Parcelable.Creator<Sorting> {
        override fun createFromParcel(parcel: Parcel): Sorting {
            return Sorting(parcel)
        }
        override fun newArray(size: Int): Array<Sorting?> {
            return arrayOfNulls(size)
        }
    }
}
