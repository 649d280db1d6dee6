/*
 * Holds a search product type as an optional label and an optional integer value, and flattens it
 * to and rebuilds it from an Android Parcel.
 */
package com.app.sugarcosmetics.entity.search

import android.os.Parcel
import android.os.Parcelable

data class Product_type(
    val label: String? = null,
    val value: Int? = null
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. A leading 0 means the value is null;
     * otherwise the flag 1 is followed by the value, so 1 then 3 yields 3.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(label)
        // A presence flag precedes the nullable value
        if (value == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product_type> {
        override fun createFromParcel(parcel: Parcel): Product_type {
            return Product_type(parcel)
        }

        override fun newArray(size: Int): Array<Product_type?> {
            return arrayOfNulls(size)
        }
    }


}
