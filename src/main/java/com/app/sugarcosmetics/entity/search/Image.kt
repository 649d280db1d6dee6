/*
 * Holds an image record (source URL, alt text, size, ids, timestamps and variant ids) and converts
 * it to and from an Android Parcel. writeToParcel emits the ten fields in one fixed order, and the
 * private Parcel constructor reads them back in that same order, so the two must always change
 * together. CREATOR hands incoming parcels to that constructor.
 */
package com.app.sugarcosmetics.entity.search

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Image(
    val updated_at: String? = null,
    val src: String? = null,
    val product_id: Long? = null,
    val alt: String? = null,
    val width: Int? = null,
    val created_at: String? = null,
    val variant_ids: ArrayList<String>? = null,
    val id: Long? = null,
    val position: Int? = null,
    val height: Int? = null
) : Parcelable {
    /**
     * Reads each value in the order writeToParcel wrote it. A flag of 0 yields null without
     * consuming a number, while product_id = 42 is read as flag 1 followed by the long 42.
     */
    private constructor(parcel: Parcel) : this(
        updated_at = parcel.readString(),
        src = parcel.readString(),
        product_id = if (parcel.readInt() == 0) null else parcel.readLong(),
        alt = parcel.readString(),
        width = if (parcel.readInt() == 0) null else parcel.readInt(),
        created_at = parcel.readString(),
        variant_ids = parcel.createStringArrayList(),
        id = if (parcel.readInt() == 0) null else parcel.readLong(),
        position = if (parcel.readInt() == 0) null else parcel.readInt(),
        height = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // Nullable numbers are preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updated_at)
        parcel.writeString(src)
        if (product_id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(product_id) }
        parcel.writeString(alt)
        if (width == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(width) }
        parcel.writeString(created_at)
        // Written as a length-prefixed list that createStringArrayList rebuilds; a null list comes
        // back as null.
        parcel.writeStringList(variant_ids)
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(id) }
        if (position == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(position) }
        if (height == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(height) }
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the platform can find it when unparcelling single Image values and arrays
     * of them.
     */
    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel) = Image(parcel)

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
}
