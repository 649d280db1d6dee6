/*
 * Holds one order line (variant id, quantity, image and price text) as a Parcelable. The two
 * numeric fields are written behind presence flags and the strings are written directly, and
 * reading follows the same order.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class LineItem(
    val variant_id: Long? = null,
    val quantity: Int? = null,
    val image: String? = null,
    val price: String? = null
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order here must match the constructor: a flag and a Long, a flag and an Int, then image
     * and price. A quantity of 2 is written as 1, 2, while an all-default item writes 0, 0
     * followed by two null strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (variant_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(variant_id)
        }
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        parcel.writeString(image)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineItem> {
        override fun createFromParcel(parcel: Parcel): LineItem {
            return LineItem(parcel)
        }

        override fun newArray(size: Int): Array<LineItem?> {
            return arrayOfNulls(size)
        }
    }
}
