/*
 * Holds the sku and review_id that identify a rating request and flattens them into a Parcel.
 * CREATOR rebuilds an instance through the Parcel constructor.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class CustomerOrderRatingRequest(var sku:String?=null, var review_id:String?=null):SugarRequest() {
    constructor(parcel: Parcel) : this(parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Order matters here: sku first, then review_id, matching the two readString calls in the
     * Parcel constructor. Null values survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeString(review_id)
    }

    companion object CREATOR : Parcelable.Creator<CustomerOrderRatingRequest> {
        override fun createFromParcel(parcel: Parcel): CustomerOrderRatingRequest {
            return CustomerOrderRatingRequest(parcel)
        }

        override fun newArray(size: Int): Array<CustomerOrderRatingRequest?> {
            return arrayOfNulls(size)
        }
    }
}
