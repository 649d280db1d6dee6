/*
 * Wish list entry that pairs a product and variant id with swatch cart parameters, parcelled in
 * the same flag-then-value layout as the kit entry. Each nullable field is written as 1 plus its
 * value, or as 0 alone. The cart's fields go inline into the same parcel, and createFromParcel
 * reads them back in the same order.
 */
package com.app.sugarcosmetics.entity.wishlist_v2

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.entity.wishlist.WishList

/**
 * Both ids carry the JVM transient modifier, so serializers that honour it leave them out, yet
 * writeToParcel still writes them.
 */
data class WishListProductWithSwatches(
    @Transient
    var productId: Long?,
    @Transient
    var variantId: Long?,
    var cart: WishListProductWithSwatchesCartParam?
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

    companion object CREATOR : Parcelable.Creator<WishListProductWithSwatches> {
        override fun createFromParcel(parcel: Parcel): WishListProductWithSwatches {
            return WishListProductWithSwatches(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) {
                    WishListProductWithSwatchesCartParam.CREATOR.createFromParcel(parcel)
                } else null
            )
        }

        override fun newArray(size: Int): Array<WishListProductWithSwatches?> {
            return arrayOfNulls(size)
        }
    }
}
