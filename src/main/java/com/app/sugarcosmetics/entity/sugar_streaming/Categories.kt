/*
 * Describes a category by name, url and two nullable selection flags, and makes it Parcelable;
 * CategoryResbody writes and reads lists of these one after another through writeToParcel and
 * CREATOR.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class Categories(
    val name: String? = null,
    val url: String? = null,
    val isSelected: Boolean? = null,
    var selected: Boolean? = null
) : Parcelable {
    // Each nullable Boolean is stored as a presence flag followed by its value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        // Copies the property to a local so that the null check smart-casts it for the Boolean
        // write below.
        val isSelected = this.isSelected
        // A null value writes a single 0, and a set value writes 1 and then 1 for true or 0 for
        // false, so false becomes 1, 0 and true becomes 1, 1.
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
        val selected = this.selected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Categories> {
        override fun createFromParcel(parcel: Parcel): Categories {
            return Categories(parcel)
        }

        override fun newArray(size: Int): Array<Categories?> {
            return arrayOfNulls(size)
        }
    }
}
