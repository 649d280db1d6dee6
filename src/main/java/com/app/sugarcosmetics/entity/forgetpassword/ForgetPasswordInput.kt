/*
 * Parcelable holder for the nullable email of a forgot-password request, written and read back as
 * a single string.
 */
package com.app.sugarcosmetics.entity.forgetpassword

import android.os.Parcel
import android.os.Parcelable

data class ForgetPasswordInput(var email: String? = null) : Parcelable {
    /**
     * Reads the one string writeToParcel wrote, and readString returns null when null was written,
     * so no presence flag is needed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForgetPasswordInput> {
        override fun createFromParcel(parcel: Parcel): ForgetPasswordInput {
            return ForgetPasswordInput(parcel)
        }

        override fun newArray(size: Int): Array<ForgetPasswordInput?> {
            return arrayOfNulls(size)
        }
    }
}
