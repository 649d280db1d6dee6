/*
 * Wraps a client auth token and its expiry, both optional, so they can travel in a Parcel.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable

data class JusPayBody(var client_auth_token: String? = null, var client_auth_token_expiry: String? = null) :
    Parcelable {
    /**
     * Reads the token first and the expiry second, matching writeToParcel. Swapping either side
     * would swap the two values.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(client_auth_token)
        parcel.writeString(client_auth_token_expiry)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JusPayBody> {
        override fun createFromParcel(parcel: Parcel): JusPayBody {
            return JusPayBody(parcel)
        }

        override fun newArray(size: Int): Array<JusPayBody?> {
            return arrayOfNulls(size)
        }
    }
}
