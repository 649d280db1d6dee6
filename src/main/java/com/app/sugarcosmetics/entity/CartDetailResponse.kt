/*
 * Wraps an optional Cart in a SugarResponse subclass and passes it through a Parcel as one nested
 * Parcelable. Here resbody is a var, so it can be replaced after construction.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class CartDetailResponse(
    var resbody: Cart? = null
) : SugarResponse(), Parcelable{
    /**
     * readParcelable finds Cart's creator through this class's loader. A null resbody that was
     * written round-trips back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable<Cart>(CartDetailResponse::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(resbody, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartDetailResponse> {
        override fun createFromParcel(parcel: Parcel): CartDetailResponse {
            return CartDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<CartDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
