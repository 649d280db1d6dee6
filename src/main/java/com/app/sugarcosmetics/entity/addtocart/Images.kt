/*
 * Carries one product image record from the add-to-cart data (ids, position, timestamps, alt text,
 * size, source URL string and variant ids) so it can be passed between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and the Parcel constructor
 * reads them back in that same order. Adding, removing or reordering a field means changing both
 * places together. CREATOR rebuilds instances through that constructor.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable with a null default, so Images() is valid and any missing value stays
 * null after a parcel round trip.
 */
data class Images(

    val id: Long? = null,
    val product_id: Long? = null,
    val position: Long? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val alt: String? = null,
    val width: Long? = null,
    val height: Long? = null,
    val src: String? = null,
    val variant_ids: ArrayList<String>? = null,
    val admin_graphql_api_id: String? = null
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the 0 flag and no long, so the reader must check the flag first;
        // id = 5 writes 1 then 5.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (product_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(product_id)
        }
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(position)
        }
        // Strings need no presence flag because writeString encodes null itself and readString
        // returns it.
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(alt)
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(width)
        }
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(height)
        }
        parcel.writeString(src)
        // Pairs with createStringArrayList in the constructor; a null list is read back as null.
        parcel.writeStringList(variant_ids)
        parcel.writeString(admin_graphql_api_id)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images {
            return Images(parcel)
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }
}
