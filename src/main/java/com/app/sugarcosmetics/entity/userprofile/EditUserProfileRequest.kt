/*
 * Carries profile edits as eight optional strings that all default to null, so a caller can build
 * one with only the fields it has. Parceling writes all eight strings in declaration order, and
 * the creator reads them back by position into the constructor.
 */
package com.app.sugarcosmetics.entity.userprofile

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class EditUserProfileRequest(
        val phone_no: String? = null,
        val first_name: String? = null,
        val last_name: String? = null,
        val gender: String? = null,
        val dob: String? = null,
        val avatar: String? = null,
        val base64: String? = null,
        val email: String? = null
) : SugarRequest(), Parcelable {

    /**
     * The write order is the read order. If gender were written before last_name here but not in
     * createFromParcel, the gender value would come back as last_name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone_no)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(gender)
        parcel.writeString(dob)
        parcel.writeString(avatar)
        parcel.writeString(base64)
        parcel.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<EditUserProfileRequest> {
        override fun createFromParcel(parcel: Parcel): EditUserProfileRequest {
            // The arguments map by position from phone_no through email, and a field written as
            // null reads back as null.
            return EditUserProfileRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EditUserProfileRequest?> {
            return arrayOfNulls(size)
        }
    }
}
