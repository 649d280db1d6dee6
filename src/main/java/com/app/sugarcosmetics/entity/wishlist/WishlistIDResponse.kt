/*
 * Parcels a list of WishlistID entries as a count followed by each entry. It rebuilds the list by
 * reading that count, then decoding each entry through WishlistID.CREATOR.
 */
package com.app.sugarcosmetics.entity.wishlist

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarResponse

import java.util.ArrayList

data class WishlistIDResponse(
    val resbody: ArrayList<WishlistID> = arrayListOf(),
) : SugarResponse(), Parcelable {
    /**
     * An empty list writes only 0, which createFromParcel turns back into an empty list.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resbody.size)
        resbody.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<WishlistIDResponse> {
            override fun createFromParcel(parcel: Parcel): WishlistIDResponse {
                val size = parcel.readInt()
                val resbody = ArrayList<WishlistID>(size)
                for(i in 0 until size) {
                    // Entries are read back to back with no separators, so each WishlistID must
                    // consume exactly the two strings it wrote.
                    resbody.add(i, WishlistID.CREATOR.createFromParcel(parcel))
                }
                return WishlistIDResponse(resbody)
            }

            override fun newArray(size: Int): Array<WishlistIDResponse?> {
                return arrayOfNulls(size)
            }

        }
    }
}
