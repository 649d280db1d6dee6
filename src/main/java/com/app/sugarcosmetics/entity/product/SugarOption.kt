/*
 * Holds an option with its product variants, swatch and title, and flattens it to and from a
 * Parcel. Both directions handle the fields in the same order and put an int presence flag before
 * each nullable value.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcel
import com.app.sugarcosmetics.entity.home.Variants as Products
import android.os.Parcelable

data class SugarOption(
    val products: List<Products>? = null,
    val swatch: Int? = null,
    val title: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // presence flag, then element count, then each product
        if (parcel.readInt() == 0) null else {
            // The count sizes the list up front. An empty list was written as flag 1 and count 0,
            // so it comes back empty rather than null.
            val size = parcel.readInt()
            val list = ArrayList<Products>(size)
            // Each variant reads its own fields in turn. For two products the parcel holds 1, then
            // 2, then both records back to back.
            repeat(size) { list.add(Products.CREATOR.createFromParcel(parcel)) }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
        if (swatch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(swatch)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SugarOption> {
        override fun createFromParcel(parcel: Parcel): SugarOption {
            return SugarOption(parcel)
        }

        override fun newArray(size: Int): Array<SugarOption?> {
            return arrayOfNulls(size)
        }
    }
}
