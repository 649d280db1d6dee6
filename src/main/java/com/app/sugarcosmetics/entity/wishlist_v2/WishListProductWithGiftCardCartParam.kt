/*
 * Cart parameters for adding a gift card product, carried between components in an Android Parcel.
 * The parcel constructor reads quantity, product type and gift card options behind 0/1 presence
 * flags, then reads is_gwp and device_id without flags. This mirrors the order in writeToParcel
 * exactly.
 */
package com.app.sugarcosmetics.entity.wishlist_v2

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.entity.addtocart.ProductOptionsGiftCard
import com.microsoft.clarity.j5.d

data class WishListProductWithGiftCardCartParam(
    var quantity: Int?,
    var sugar_product_type: Int? = d.a.a(),
    var product_options_giftcard : ProductOptionsGiftCard?,
    var is_gwp: Int = 0,
    var device_id: String?
): Parcelable {
    /**
     * Runs after every constructor, including the parcel one, so a missing quantity becomes 1.
     * writeToParcel therefore writes a 0 flag for quantity only if the property is set to null
     * after construction.
     */
    init {
        if(quantity == null){
            quantity = 1
        }
    }

    // each nullable value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ProductOptionsGiftCard.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val quantity = quantity
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        // The parcel constructor passes sugar_product_type explicitly, so a 0 flag yields null
        // rather than the declared default.
        val sugar_product_type = sugar_product_type
        if (sugar_product_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sugar_product_type)
        }
        val product_options_giftcard = product_options_giftcard
        if (product_options_giftcard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product_options_giftcard.writeToParcel(parcel, flags)
        }
        // is_gwp is non-null and is written bare. device_id uses writeString, which accepts null
        // and reads back as null.
        parcel.writeInt(is_gwp)
        parcel.writeString(device_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WishListProductWithGiftCardCartParam> {
        override fun createFromParcel(parcel: Parcel): WishListProductWithGiftCardCartParam {
            return WishListProductWithGiftCardCartParam(parcel)
        }

        override fun newArray(size: Int): Array<WishListProductWithGiftCardCartParam?> {
            return arrayOfNulls(size)
        }
    }
}
