/*
 * Describes a product option, with ids, name, position and a list of value strings, and flattens
 * it into a Parcel for Android component transfer. Each nullable Long costs a presence int plus
 * the value. The string list goes last, so reader and writer must keep the same field order.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

data class Options(
    val id: Long? = null,
    val product_id: Long? = null,
    val name: String? = null,
    val position: Long? = null,
    val values: ArrayList<String>? = null
) : Parcelable {
    /**
     * Reads in write order: id, product_id, name, position, values. For example, id=5 with
     * product_id=null reads 1, then long 5, then 0 (no long follows), then the name string.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable longs are written as a 0/1 presence flag followed by the value
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        val productId = product_id
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(productId)
        }
        parcel.writeString(name)
        val position = position
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(position)
        }
        // A null list is written as a length of -1, which createStringArrayList turns back into
        // null. A non-null list comes back as a new ArrayList.
        parcel.writeStringList(values)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Options> {
        override fun createFromParcel(parcel: Parcel): Options {
            return Options(parcel)
        }

        override fun newArray(size: Int): Array<Options?> {
            return arrayOfNulls(size)
        }
    }
}
