/*
 * Holds the cart parameters for a wishlist item and parcels them. The init block sets a missing
 * quantity to 1, and it also runs when CREATOR rebuilds an instance. The two nullable numbers
 * travel behind presence flags, while is_gwp and device_id are written directly.
 */
package com.app.sugarcosmetics.entity.wishlist_v2

import android.os.Parcel
import android.os.Parcelable
import com.microsoft.clarity.j5.d

data class WishListSingleProductCartParam(
    var quantity: Int?,
    var sugar_product_type: Int? = d.a.e(),
    var is_gwp: Int = 0,
    var device_id: String?) : Parcelable {

    init {
        // A missing quantity means a single item
        if (quantity == null) {
            quantity = 1
        }
    }

    // Each nullable number is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val quantity = this.quantity
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        val sugar_product_type = this.sugar_product_type
        if (sugar_product_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sugar_product_type)
        }
        // is_gwp is non-null, so it is written without a flag and read back as a plain readInt.
        parcel.writeInt(is_gwp)
        parcel.writeString(device_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WishListSingleProductCartParam> {
        override fun createFromParcel(parcel: Parcel): WishListSingleProductCartParam {
            return WishListSingleProductCartParam(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<WishListSingleProductCartParam?> {
            return arrayOfNulls(size)
        }
    }
}
