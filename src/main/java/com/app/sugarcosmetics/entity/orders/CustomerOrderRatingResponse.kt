/*
 * Wraps a CustomerRatingResBody as a parcelable response. writeToParcel stores the body together
 * with its class name, and the Parcel constructor reads it back, so CREATOR can recreate the
 * response on the receiving side.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class CustomerOrderRatingResponse(val resbody: CustomerRatingResBody?): SugarResponse(), Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CustomerOrderRatingResponse::class.java.classLoader)) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null resbody is written as a null marker and comes back as null.
        parcel.writeParcelable(resbody, flags)
    }

    companion object CREATOR : Parcelable.Creator<CustomerOrderRatingResponse> {
        override fun createFromParcel(parcel: Parcel): CustomerOrderRatingResponse {
            return CustomerOrderRatingResponse(parcel)
        }

        override fun newArray(size: Int): Array<CustomerOrderRatingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
