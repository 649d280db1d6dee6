/*
 * Request holding a referral code and a device id, parcelled as two strings in that order.
 */
package com.app.sugarcosmetics.entity.referral

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.j5.b

/**
 * deviceId defaults to b.a.d() when only the code is given.
 */
data class ReferralMappingRequest(var referralCode: String?, var deviceId : String? = b.a.d()): SugarRequest(){
    /**
     * Clears the inherited device_id on every new instance, including ones rebuilt from a Parcel,
     * so only deviceId holds the value.
     */
    init {
        device_id = null
    }
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Order must match the Parcel constructor's two reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referralCode)
        parcel.writeString(deviceId)
    }

    companion object CREATOR : Parcelable.Creator<ReferralMappingRequest> {
        override fun createFromParcel(parcel: Parcel): ReferralMappingRequest {
            return ReferralMappingRequest(parcel)
        }

        override fun newArray(size: Int): Array<ReferralMappingRequest?> {
            return arrayOfNulls(size)
        }
    }
}
