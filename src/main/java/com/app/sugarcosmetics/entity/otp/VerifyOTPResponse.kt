/*
 * Makes the verify-OTP reply, an optional integer type plus an optional VerifyOTPResponsebody,
 * Parcelable so it can travel in a Parcel; the Parcel constructor must read values in exactly the
 * order writeToParcel writes them.
 */
package com.app.sugarcosmetics.entity.otp

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class VerifyOTPResponse(
    var type: Int? = null,
    val resbody: VerifyOTPResponsebody? = null
) : SugarResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readParcelable(VerifyOTPResponsebody::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeParcelable(resbody, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyOTPResponse> {
        override fun createFromParcel(parcel: Parcel): VerifyOTPResponse {
            return VerifyOTPResponse(parcel)
        }

        override fun newArray(size: Int): Array<VerifyOTPResponse?> {
            return arrayOfNulls(size)
        }
    }
}
