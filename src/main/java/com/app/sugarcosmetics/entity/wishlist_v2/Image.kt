/*
 * Holds one product image record and flattens it into an Android Parcel field by field.
 * writeToParcel writes the eleven fields in declaration order, and CREATOR.createFromParcel reads
 * them back in exactly that order. Reordering, adding or removing a field in one method but not
 * the other shifts every later read. Strings are read back with !!, so a parcel holding a null
 * string throws while the object is being rebuilt.
 */
package com.app.sugarcosmetics.entity.wishlist_v2

import android.os.Parcel
import android.os.Parcelable

data class Image(
    val id: Long,
    val product_id: Long,
    val position: Long,
    val created_at: String,
    val updated_at: String,
    val alt: String,
    val width: Long,
    val height: Long,
    val src: String,
    val variant_ids: List<String>,
    val admin_graphql_api_id: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(product_id)
        out.writeLong(position)
        out.writeString(created_at)
        out.writeString(updated_at)
        out.writeString(alt)
        out.writeLong(width)
        out.writeLong(height)
        out.writeString(src)
        // variant_ids is written as a length-prefixed string list, which createStringArrayList
        // reads back at the same position.
        out.writeStringList(variant_ids)
        out.writeString(admin_graphql_api_id)
    }

    override fun describeContents(): Int {
        return 0
    }
}
