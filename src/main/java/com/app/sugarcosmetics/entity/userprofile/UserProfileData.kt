/*
 * Carries a user's profile fields and avatar list between Android components by flattening them
 * into a Parcel and rebuilding them from one. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.app.sugarcosmetics.entity.userprofile

import android.os.Parcel
import android.os.Parcelable

data class UserProfileData (
    val master_customer_id: String? = null,
    val phone_no: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val email_id: String? = null,
    val gender: String? = null,
    val dob: String? = null,
    val profile_imageURL: String? = null,
    val avatars: ArrayList<String>? = null
) : Parcelable {
    /**
     * Reads the fields in declaration order, so any new field must be read here at the same
     * position where it is written below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(master_customer_id)
        parcel.writeString(phone_no)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(email_id)
        parcel.writeString(gender)
        parcel.writeString(dob)
        parcel.writeString(profile_imageURL)
        // A null list is written as a marker that createStringArrayList turns back into null.
        parcel.writeStringList(avatars)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserProfileData> {
        override fun createFromParcel(parcel: Parcel): UserProfileData {
            return UserProfileData(parcel)
        }

        override fun newArray(size: Int): Array<UserProfileData?> {
            return arrayOfNulls(size)
        }
    }
}
