/*
 * Wraps a single nullable referral code as a Parcelable, writing and reading one string so the
 * code can be passed between Android components.
 */
package com.app.sugarcosmetics.entity.referral

import android.os.Parcel
import android.os.Parcelable

data class ReferralObject(
    val referralCode: String?
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()) {
    }

    /**
     * A null code round-trips as null, because writeString and readString carry null themselves.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referralCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralObject> {
        override fun createFromParcel(parcel: Parcel): ReferralObject {
            return ReferralObject(parcel)
        }

        override fun newArray(size: Int): Array<ReferralObject?> {
            return arrayOfNulls(size)
        }
    }
}
