/*
 * Carries a single CustomerReview body through a Parcel so a rating response can pass between
 * Android components. CREATOR rebuilds it through the Parcel constructor, which must read exactly
 * what writeToParcel writes.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.review.CustomerReview
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class CustRatingResponse(var resbody:CustomerReview?):SugarResponse(),Parcelable{
    /**
     * Reads back the value stored by writeParcelable. The class loader is needed to resolve the
     * CustomerReview class named in the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CustRatingResponse::class.java.classLoader)) {
    }

    companion object CREATOR : Parcelable.Creator<CustRatingResponse> {
        override fun createFromParcel(parcel: Parcel): CustRatingResponse {
            return CustRatingResponse(parcel)
        }

        override fun newArray(size: Int): Array<CustRatingResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(resbody,flags)
    }


}
