/*
 * Holds a product image with its id, source and the variant ids it belongs to, parcels it field by
 * field, and compares images by id alone.
 */
package com.app.sugarcosmetics.entity.home

import android.os.Parcel
import android.os.Parcelable

/**
 * A product image. Two images are the same image when their ids match, so an image can be found
 * in a list by its id alone (Image(id)).
 */
data class Image(
    var id: String? = null,
    var src: String? = null,
    var variant_ids: ArrayList<String>? = null
) : Parcelable {

    /**
     * Reads in writeToParcel's order: id, src, then the list that writeStringList wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    /**
     * src and variant_ids are ignored, so Image(id) matches a full image in indexOf or contains;
     * two images whose ids are both null are equal.
     */
    override fun equals(other: Any?): Boolean = other is Image && other.id == id

    /**
     * Only id feeds the hash, with null giving 0, so equal images always hash alike.
     */
    override fun hashCode(): Int = id?.hashCode() ?: 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(src)
        parcel.writeStringList(variant_ids)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image = Image(parcel)

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
}
