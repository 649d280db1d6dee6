/*
 * Describes an ordered product with an optional image, quantity, title, variants and tags, and
 * writes it into an Android Parcel field by field. Nullable objects and numbers get a 0/1 presence
 * flag, and strings rely on writeString's own null handling. The variant list is written as a
 * count followed by each variant inline. createFromParcel reads in the same sequence, so a new
 * field must go in the same place in both methods.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class Product(
    val handle: String? = null,
    val image: Image? = null,
    val quantity: Int? = null,
    val title: String? = null,
    val variants: ArrayList<Variant>? = null,
    val tags: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(handle)
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        parcel.writeString(title)
        if (variants == null) {
            parcel.writeInt(0)
        } else {
            // For two variants the layout is 1, 2, then both variants' fields. An empty list
            // writes 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(variants.size)
            for (variant in variants) {
                variant.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            val handle = parcel.readString()
            val image = if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel)
            val quantity = if (parcel.readInt() == 0) null else parcel.readInt()
            val title = parcel.readString()
            var variants: ArrayList<Variant>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The stored count sizes the list and bounds the loop, so each variant is read
                // exactly once.
                variants = ArrayList(size)
                for (i in 0 until size) {
                    variants.add(Variant.CREATOR.createFromParcel(parcel))
                }
            }
            val tags = parcel.readString()
            return Product(handle, image, quantity, title, variants, tags)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
