/*
 * A request body that carries a business_id, sent as a SugarRequest and also parcelable as a
 * single nullable string.
 */
package com.app.sugarcosmetics.entity.loyality

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

/**
 * business_id defaults to "1" when the caller passes nothing. It is a var, so it can be changed
 * after construction.
 */
data class LoyaltyRequest(
    var business_id:String? = "1"
):SugarRequest(),Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(business_id)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyRequest> {
        override fun createFromParcel(parcel: Parcel): LoyaltyRequest {
            return LoyaltyRequest(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyRequest?> {
            return arrayOfNulls(size)
        }
    }
}
