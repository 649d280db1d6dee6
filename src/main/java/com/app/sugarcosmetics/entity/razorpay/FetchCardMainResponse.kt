/*
 * FetchCardMainResponse is a response wrapper for fetched cards that can also be parcelled. Only
 * resbody goes into the parcel, as one nested Parcelable.
 */
package com.app.sugarcosmetics.entity.razorpay

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class FetchCardMainResponse(val resbody : FetchCardResponseBody ?) : SugarResponse() , Parcelable {
    /**
     * readParcelable uses this class's class loader to rebuild the body from the class name that
     * writeParcelable stored. A null resbody is written as null and read back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(FetchCardMainResponse::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(resbody, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FetchCardMainResponse> {
        override fun createFromParcel(parcel: Parcel): FetchCardMainResponse {
            return FetchCardMainResponse(parcel)
        }

        override fun newArray(size: Int): Array<FetchCardMainResponse?> {
            return arrayOfNulls(size)
        }
    }
}
