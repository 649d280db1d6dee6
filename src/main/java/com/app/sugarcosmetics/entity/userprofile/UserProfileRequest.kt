/*
 * Wraps a phone number as a SugarRequest that can also be passed through a Parcel, writing and
 * reading that single string.
 */
package com.app.sugarcosmetics.entity.userprofile

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class UserProfileRequest(
    val phone_no: String
) : SugarRequest(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone_no)
    }

    companion object CREATOR : Parcelable.Creator<UserProfileRequest> {
        override fun createFromParcel(parcel: Parcel): UserProfileRequest {
            return UserProfileRequest(parcel)
        }

        override fun newArray(size: Int): Array<UserProfileRequest?> {
            return arrayOfNulls(size)
        }
    }
}
