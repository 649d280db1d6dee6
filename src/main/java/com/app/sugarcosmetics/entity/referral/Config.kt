/*
 * Parcels the referral page's settings as five strings in a fixed order.
 */
package com.app.sugarcosmetics.entity.referral

import android.os.Parcel
import android.os.Parcelable

/** The referral page's settings: share message, banner images (status, instruction, get started) and terms. */
data class Config(
    val message: String? = null,
    val banner_Referral_Status: String? = null,
    val banner_Referral_Instruction: String? = null,
    val termsAndConditions: String? = null,
    val banner_Referral_GetStarted: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This list order is the Parcel layout; createFromParcel reads the strings back by
        // position into the same constructor slots, so a change on one side must be made on the
        // other.
        listOf(message, banner_Referral_Status, banner_Referral_Instruction, termsAndConditions, banner_Referral_GetStarted)
            .forEach { parcel.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Config> {
        /**
         * Five reads in constructor order: message, status banner, instruction banner, terms, then
         * the get-started banner, which is last even though it is not last in the list of fields
         * above.
         */
        override fun createFromParcel(parcel: Parcel) = Config(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
    }
}
