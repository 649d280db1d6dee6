/*
 * Holds a placed-order line with its image, title, price, quantity, name and id. The fields are
 * written into a Parcel one by one, and the private constructor rebuilds the object by reading
 * them in the same order.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class LineItems(
    val image_url: String?,
    val title: String?,
    val price: Double?,
    val quantity: Long?,
    val name: String?,
    val id: Long?
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    /**
     * Strings are written as they are because writeString accepts null, but price, quantity and id
     * each get an int flag first. For example, price 199.0 writes 1 then the double, and a null id
     * writes a lone 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image_url)
        parcel.writeString(title)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(quantity)
        }
        parcel.writeString(name)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild LineItems, including inside arrays made by newArray, which
     * start filled with null.
     */
    companion object CREATOR : Parcelable.Creator<LineItems> {
        override fun createFromParcel(parcel: Parcel): LineItems {
            return LineItems(parcel)
        }

        override fun newArray(size: Int): Array<LineItems?> {
            return arrayOfNulls(size)
        }
    }
}
