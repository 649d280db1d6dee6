/*
 * Wraps a CheckSum as the body of a SugarResponse and makes it parcelable. Only resbody is written
 * to the parcel.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class CheckSumResponse(
        var resbody: CheckSum?
) : SugarResponse(), Parcelable {
    /**
     * readParcelable uses this class loader to find the CheckSum class whose name writeParcelable
     * recorded; a null resbody returns null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readParcelable(CheckSumResponse::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(resbody, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckSumResponse> {
        override fun createFromParcel(parcel: Parcel): CheckSumResponse {
            return CheckSumResponse(parcel)
        }

        override fun newArray(size: Int): Array<CheckSumResponse?> {
            return arrayOfNulls(size)
        }
    }
}
