/*
 * Holds product and variant ids as strings and parcels them as two nullable strings, which CREATOR
 * reads back in product-then-variant order.
 */
package com.app.sugarcosmetics.entity.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistID(
    val product_id: String? = null,
    val variant_id: String? = null
) : Parcelable {

    /**
     * Field order here must match the readString calls in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(product_id)
        out.writeString(variant_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<WishlistID> {
            override fun createFromParcel(parcel: Parcel): WishlistID {
                return WishlistID(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<WishlistID?> {
                return arrayOfNulls(size)
            }

        }
    }
}
