/*
 * Parcels an optional CustomerReview without writing its class name. A leading int flag records
 * whether a review is present, and the review's own fields follow, so the reader calls
 * CustomerReview.CREATOR directly.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.review.CustomerReview

data class CustomerRatingResBody(var customerReview: CustomerReview? = null) :Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CustomerReview.CREATOR.createFromParcel(parcel)) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null review writes just 0. A present review writes 1 and then its fields, so the
     * constructor's readInt must come before anything else.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (customerReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customerReview!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CustomerRatingResBody> {
        override fun createFromParcel(parcel: Parcel): CustomerRatingResBody {
            return CustomerRatingResBody(parcel)
        }

        override fun newArray(size: Int): Array<CustomerRatingResBody?> {
            return arrayOfNulls(size)
        }
    }
}
