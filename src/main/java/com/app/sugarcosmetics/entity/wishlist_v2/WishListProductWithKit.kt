/*
 * Wraps a product id, variant id and kit cart parameters as a wish list entry that can travel in
 * an Android Parcel. writeToParcel writes each nullable field as an int flag, 1 if present and 0
 * if null, followed by its value. The cart's own fields go inline into the same parcel, and
 * createFromParcel must read flags and values back in exactly that order.
 */
package com.app.sugarcosmetics.entity.wishlist_v2

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.entity.wishlist.WishList

data class WishListProductWithKit(
    var productId: Long?,
    var variantId: Long?,
    var cart: WishListProductWithKitCartParam?
) : WishList(productId, variantId, 1), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when {
            productId == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(productId!!)
            }
        }
        when {
            variantId == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(variantId!!)
            }
        }
        when {
            // The cart gets no length prefix, so its reader must consume exactly the fields its
            // writer put.
            cart == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                cart!!.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WishListProductWithKit> {
        override fun createFromParcel(parcel: Parcel): WishListProductWithKit {
            // Example: productId 5, variantId null and cart null are written as 1, 5L, 0, 0, and
            // read back here as the same three values.
            return WishListProductWithKit(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) {
                    WishListProductWithKitCartParam.CREATOR.createFromParcel(parcel)
                } else null
            )
        }

        override fun newArray(size: Int): Array<WishListProductWithKit?> {
            return arrayOfNulls(size)
        }
    }
}
