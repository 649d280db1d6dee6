/*
 * Request derived from SugarRequest that carries a GUID, a device id and a customer id, parcelling
 * the three strings in declaration order.
 */
package com.app.sugarcosmetics.entity.referral

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.j5.b

/**
 * deviceId and customerId fall back to b.a.d() and b.a.c() only when omitted; the Parcel
 * constructor passes all three, so parcelled values win.
 */
data class ReferralMappingForCustomerRequest(
    var GUID: String?,
    var deviceId
    : String? = b.a.d(),
    var customerId
    : String? = b.a.c()
): SugarRequest() {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Write order must match the three reads in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GUID)
        parcel.writeString(deviceId)
        parcel.writeString(customerId)
    }

    companion object CREATOR : Parcelable.Creator<ReferralMappingForCustomerRequest> {
        override fun createFromParcel(parcel: Parcel): ReferralMappingForCustomerRequest {
            return ReferralMappingForCustomerRequest(parcel)
        }

        override fun newArray(size: Int): Array<ReferralMappingForCustomerRequest?> {
            return arrayOfNulls(size)
        }
    }
}
