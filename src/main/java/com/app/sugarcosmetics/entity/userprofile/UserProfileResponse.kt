/*
 * Wraps one UserProfileData as a SugarResponse and parcels it by handing the work to that object,
 * so the parcel holds only the profile's fields.
 */
package com.app.sugarcosmetics.entity.userprofile

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class UserProfileResponse (
    val resbody: UserProfileData
) : SugarResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        UserProfileData(parcel)
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        resbody.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<UserProfileResponse> {
        override fun createFromParcel(parcel: Parcel): UserProfileResponse {
            return UserProfileResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserProfileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
