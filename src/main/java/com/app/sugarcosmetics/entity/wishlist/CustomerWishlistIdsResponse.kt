/*
 * Holds a customer's wishlist entries as pairs of product and variant ids, returned as a
 * SugarResponse and passable through a Parcel. The list is parcelled as a count followed by each
 * WishlistItem in order. The Parcel constructor rebuilds the list by reading that count and then
 * that many items.
 */
package com.app.sugarcosmetics.entity.wishlist

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.gson.annotations.SerializedName

data class CustomerWishlistIdsResponse (
    val resbody: ArrayList<WishlistItem> = arrayListOf(),
) : SugarResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        arrayListOf<WishlistItem>().apply {
            // This count must be the one writeToParcel wrote first; for an empty list it is 0 and
            // the loop adds nothing.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(WishlistItem.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With two items this writes 2, then four strings: the product id and then the variant id
        // of each item.
        parcel.writeInt(resbody.size)
        resbody.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerWishlistIdsResponse> {
        override fun createFromParcel(parcel: Parcel): CustomerWishlistIdsResponse {
            return CustomerWishlistIdsResponse(parcel)
        }

        override fun newArray(size: Int): Array<CustomerWishlistIdsResponse?> {
            return arrayOfNulls(size)
        }
    }

    data class WishlistItem(
        @SerializedName("product_id")
        var product_id: String? = null,
        @SerializedName("variant_id")
        var variant_id: String? = null,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(product_id)
            parcel.writeString(variant_id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WishlistItem> {
            override fun createFromParcel(parcel: Parcel): WishlistItem {
                return WishlistItem(parcel)
            }

            override fun newArray(size: Int): Array<WishlistItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
