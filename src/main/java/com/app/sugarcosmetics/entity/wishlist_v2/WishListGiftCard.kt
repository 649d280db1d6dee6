/*
 * Wishlist entry for a gift card that also carries its cart parameters and can be passed through
 * an Android Parcel. The secondary constructor and writeToParcel must agree on order: product id,
 * then variant id, then the nested cart, each behind a presence flag. The nested cart writes
 * itself into the same parcel and is read back through its own CREATOR at that position.
 */
package com.app.sugarcosmetics.entity.wishlist_v2

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.entity.wishlist.WishList

data class WishListGiftCard(
    var productId: Long?,
    var variantId: Long?,
    var cart: WishListProductWithGiftCardCartParam?
) : WishList(productId, variantId, 1), Parcelable {

    // each nullable value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else WishListProductWithGiftCardCartParam.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets the compiler smart-cast it to non-null for writeLong,
        // since another thread could change the property between check and use.
        val productId = productId
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(productId)
        }
        val variantId = variantId
        if (variantId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(variantId)
        }
        val cart = cart
        if (cart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cart.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WishListGiftCard> {
        override fun createFromParcel(parcel: Parcel): WishListGiftCard {
            return WishListGiftCard(parcel)
        }

        override fun newArray(size: Int): Array<WishListGiftCard?> {
            return arrayOfNulls(size)
        }
    }
}
