/*
 * Wraps a PincodeDetail as the body of a parcelable response and leaves the nested object's
 * serialization to its own Parcelable code.
 */
package com.app.sugarcosmetics.entity.pincode

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class PincodeVerifyResponse(var resbody: PincodeDetail?) : SugarResponse(),
    Parcelable {
    /**
     * readParcelable uses this class loader to find PincodeDetail's CREATOR from the class name
     * that writeParcelable wrote. A null resbody comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(PincodeVerifyResponse::class.java.classLoader)){
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(resbody,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PincodeVerifyResponse> {
        override fun createFromParcel(parcel: Parcel): PincodeVerifyResponse {
            return PincodeVerifyResponse(parcel)
        }

        override fun newArray(size: Int): Array<PincodeVerifyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
