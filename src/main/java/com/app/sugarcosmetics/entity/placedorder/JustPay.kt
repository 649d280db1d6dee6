/*
 * Wraps an optional client_auth_token string as a Parcelable, stored as one string so that both
 * null and text survive a round trip.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class JustPay(var client_auth_token:String?=null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(client_auth_token)
    }

    /**
     * Returns 0 because only a string is written and no file descriptors are stored.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JustPay> {
        override fun createFromParcel(parcel: Parcel): JustPay {
            return JustPay(parcel)
        }

        override fun newArray(size: Int): Array<JustPay?> {
            return arrayOfNulls(size)
        }
    }

}
