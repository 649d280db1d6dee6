/*
 * Holds swatch cart parameters and writes them to a Parcel. quantity and sugar_product_type each
 * go in as a 0/1 flag then the int, followed by is_gwp and device_id unflagged, and CREATOR reads
 * them back in that order.
 */
package com.app.sugarcosmetics.entity.wishlist_v2

import android.os.Parcel
import android.os.Parcelable

import com.microsoft.clarity.j5.d

data class WishListProductWithSwatchesCartParam(
    var quantity: Int?,
    var sugar_product_type: Int? = d.a.d(),
    var is_gwp: Int = 0,
    var device_id: String?
) : Parcelable {

    /**
     * Turns a null quantity into 1, including one read from a parcel with a 0 flag.
     */
    init {
        quantity = quantity ?: 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when {
            quantity == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(quantity!!)
            }
        }
        when {
            sugar_product_type == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(sugar_product_type!!)
            }
        }
        parcel.writeInt(is_gwp)
        // writeString accepts null and readString returns it, so a missing device id comes back as
        // null.
        parcel.writeString(device_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WishListProductWithSwatchesCartParam> {
        override fun createFromParcel(parcel: Parcel): WishListProductWithSwatchesCartParam {
            // A 0 flag for sugar_product_type yields an explicit null, so the constructor default
            // is skipped.
            return WishListProductWithSwatchesCartParam(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WishListProductWithSwatchesCartParam?> {
            return arrayOfNulls(size)
        }
    }
}
