/*
 * Carries product and variant ids, a move-to-wishlist flag and a wishlisted state as a request,
 * and flattens them to a Parcel and back. writeToParcel writes each field as a presence marker
 * followed by its value. CREATOR reads them back in the same order, so the two must be changed
 * together.
 */
package com.app.sugarcosmetics.entity.wishlist

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarRequest

open class WishList(
    open var product_id: Long? = null,
    open var variant_id: Long? = null,
    open var moveToWishlist: Int? = 0,
    @Transient
    var isWishListed: Boolean? = null,
) : SugarRequest() {
    override fun toString(): String {
        return "Customer Id : $customer_id\tProduct Id : $product_id"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishList> = object : Parcelable.Creator<WishList> {
                // A zero marker yields null, so an absent moveToWishlist comes back as null rather
                // than its constructor default of 0.
                override fun createFromParcel(parcel: Parcel): WishList = WishList(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )

                override fun newArray(size: Int): Array<WishList?> = arrayOfNulls(size)
            }
    }

    /**
     * Example: product_id 5 with variant_id null writes 1, 5L, 0, and then the markers for the
     * last two fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            product_id?.let {
                writeInt(1)
                writeLong(product_id!!)
            } ?: run {
                writeInt(0)
            }
            variant_id?.let {
                writeInt(1)
                writeLong(variant_id!!)
            } ?: run {
                writeInt(0)
            }
            moveToWishlist?.let {
                writeInt(1)
                writeInt(moveToWishlist!!)
            } ?: run {
                writeInt(0)
            }
            isWishListed?.let {
                writeInt(1)
                // The Boolean travels as 1 or 0 after its presence marker, and createFromParcel
                // turns any nonzero value into true.
                writeInt(if (isWishListed!!) 1 else 0)
            } ?: run {
                writeInt(0)
            }
        }
    }
}
