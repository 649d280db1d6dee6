/*
 * Holds a customer's profile as eight nullable strings, including an identifier and an image URL.
 * The writer and creator mirror each other: strings go out in declaration order and come back by
 * position. EditUserProfileResponse embeds these strings directly after its marker, so any change
 * to the layout here also changes what that reader consumes.
 */
package com.app.sugarcosmetics.entity.userprofile

import android.os.Parcel
import android.os.Parcelable

data class EditUserProfileResponseData(
        val master_customer_id: String? = null,
        val phone_no: String? = null,
        val first_name: String? = null,
        val last_name: String? = null,
        val email_id: String? = null,
        val gender: String? = null,
        val dob: String? = null,
        val profile_imageURL: String? = null
) : Parcelable {

    /**
     * This order must match createFromParcel exactly. For example, swapping email_id and gender in
     * only one place would make a round trip return the email as the gender.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(master_customer_id)
        parcel.writeString(phone_no)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(email_id)
        parcel.writeString(gender)
        parcel.writeString(dob)
        parcel.writeString(profile_imageURL)
    }

    /**
     * Zero reports that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditUserProfileResponseData> {
        override fun createFromParcel(parcel: Parcel): EditUserProfileResponseData {
            // Each readString takes the next string written above and returns null where null was
            // written.
            return EditUserProfileResponseData(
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

        override fun newArray(size: Int): Array<EditUserProfileResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
