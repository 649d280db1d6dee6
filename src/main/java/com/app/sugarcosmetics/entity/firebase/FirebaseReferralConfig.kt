/*
 * Holds an optional on/off flag and an optional text, and moves them through an Android Parcel.
 * writeToParcel and the private constructor behind CREATOR agree on one field order.
 */
package com.app.sugarcosmetics.entity.firebase

import android.os.Parcel
import android.os.Parcelable

data class FirebaseReferralConfig(

        var is_referral_program_continue: Boolean?,
        var profile_option_text: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FirebaseReferralConfig> {
        override fun createFromParcel(parcel: Parcel): FirebaseReferralConfig {
            return FirebaseReferralConfig(parcel)
        }

        override fun newArray(size: Int): Array<FirebaseReferralConfig?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flag goes out as a presence int and then 1 or 0, so true becomes 1, 1 and null becomes a
     * single 0. The text follows and may be null.
     */
    override fun writeToParcel(parcel: Parcel, type: Int) {
        if (is_referral_program_continue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_referral_program_continue!!) 1 else 0)
        }
        parcel.writeString(profile_option_text)
    }
}
