/*
 * Holds the cart parameters for a kit product and writes them into a Parcel for
 * WishListProductWithKit. Nullable ints are written as a 0/1 flag then the value, and the kit list
 * as a flag, a count and then each entry. is_gwp and device_id are written without flags, and the
 * reader in CREATOR mirrors that order field for field.
 */
package com.app.sugarcosmetics.entity.wishlist_v2

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.entity.addtocart.ProductOptionsKit
import com.microsoft.clarity.j5.d

data class WishListProductWithKitCartParam(
    var quantity: Int?,
    var sugar_product_type: Int? = d.a.c(),
    var product_options_kit: ArrayList<ProductOptionsKit>? = null,
    var is_gwp: Int = 0,
    var device_id: String?
) : Parcelable {

    /**
     * A null quantity becomes 1, so quantity is non-null after construction unless reassigned
     * later. A quantity read from a parcel with a 0 flag also comes back as 1.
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
        when {
            product_options_kit == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // Example: two kits are written as 1, 2, kit0, kit1, while an empty list is
                // written as 1, 0 and reads back as an empty list rather than null.
                parcel.writeInt(product_options_kit!!.size)
                product_options_kit!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeInt(is_gwp)
        parcel.writeString(device_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WishListProductWithKitCartParam> {
        override fun createFromParcel(parcel: Parcel): WishListProductWithKitCartParam {
            return WishListProductWithKitCartParam(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    arrayListOf<ProductOptionsKit>().apply {
                        for (i in 0 until size) {
                            this.add(ProductOptionsKit.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WishListProductWithKitCartParam?> {
            return arrayOfNulls(size)
        }
    }
}
