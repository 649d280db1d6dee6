/*
 * Carries one wishlist entry as a Parcelable: a product ID, a variant ID and optional cart
 * parameters, and it also passes the two IDs and 1 to the WishList constructor. writeToParcel
 * emits the three values in a fixed order, each behind a presence flag. CREATOR reads them back in
 * that same order and hands the cart bytes to WishListSingleProductCartParam, so any change to one
 * side must be matched on the other.
 */
package com.app.sugarcosmetics.entity.wishlist_v2

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.wishlist.WishList

data class WishListSingleProduct(@Transient var productId: Long?,
                                 @Transient var variantId: Long?, var cart: WishListSingleProductCartParam?) : WishList(productId, variantId, 1) {

    companion object CREATOR : Parcelable.Creator<WishListSingleProduct> {
        override fun createFromParcel(parcel: Parcel): WishListSingleProduct {
            return WishListSingleProduct(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) WishListSingleProductCartParam.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<WishListSingleProduct?> {
            return arrayOfNulls(size)
        }
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets the null check smart-cast it for
        // writeLong.
        val productId = this.productId
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(productId)
        }
        val variantId = this.variantId
        if (variantId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(variantId)
        }
        val cart = this.cart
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

}
