/*
 * Holds one product option (its name, list of values, ids and position) and parcels it.
 * writeToParcel emits product_id, values, name, id and position in that order, and the private
 * constructor must read them back in exactly the same order.
 */
package com.app.sugarcosmetics.entity.search

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Options(
    val product_id: Long? = null,
    val values: ArrayList<String>? = null,
    val name: String? = null,
    val id: Long? = null,
    val position: Int? = null
) : Parcelable {
    /**
     * For id = 7 the parcel holds int 1 then long 7; for a null id it holds only int 0, so the
     * position flag is read next.
     */
    private constructor(parcel: Parcel) : this(
        product_id = if (parcel.readInt() == 0) null else parcel.readLong(),
        values = parcel.createStringArrayList(),
        name = parcel.readString(),
        id = if (parcel.readInt() == 0) null else parcel.readLong(),
        position = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // Nullable numbers are preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (product_id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(product_id) }
        parcel.writeStringList(values)
        parcel.writeString(name)
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(id) }
        if (position == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(position) }
    }

    override fun describeContents(): Int = 0

    /**
     * The CREATOR name lets the platform locate it.
     */
    companion object CREATOR : Parcelable.Creator<Options> {
        override fun createFromParcel(parcel: Parcel) = Options(parcel)

        override fun newArray(size: Int): Array<Options?> = arrayOfNulls(size)
    }
}
