/*
 * Holds one cart line, a variant id and a quantity, and flattens it into an Android Parcel so it
 * can be nested inside the promotion request body.
 */
package com.app.sugarcosmetics.entity.promotion

import android.os.Parcel
import android.os.Parcelable

data class ProductData(
        val variantId: Long?,
        val quantity: Int?
):Parcelable{

    /**
     * Reads fields in the order writeToParcel wrote them, and each field is preceded by an int
     * flag where 0 means null, so the sequence 1, 42L, 0 rebuilds variantId 42 and quantity null.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        variantId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }

        quantity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductData> {
        override fun createFromParcel(parcel: Parcel): ProductData {
            return ProductData(parcel)
        }

        override fun newArray(size: Int): Array<ProductData?> {
            return arrayOfNulls(size)
        }
    }
}
