/*
 * Carries a nullable cart item count as a SugarResponse that Android can also pass around as a
 * Parcelable. writeToParcel and the nested Creator must agree on one layout: a presence int, then
 * the count only when it is present.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class CartQuantityResponse(val cart_count: Int?) : SugarResponse(),Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartQuantityResponse> = Creator()
    }


    override fun describeContents()=0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence flag precedes the value; a lone 0 means null
        if (cart_count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cart_count)
        }
    }


    class Creator : Parcelable.Creator<CartQuantityResponse> {
        override fun createFromParcel(parcel: Parcel): CartQuantityResponse {
            // The flag is read first, and the count is read only when the flag is nonzero, so ints
            // 1, 5 yield 5 and a lone 0 yields null.
            return CartQuantityResponse(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<CartQuantityResponse?> {
            return arrayOfNulls(size)
        }

    }
}
