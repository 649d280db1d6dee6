/*
 * Carries the token, refresh token, platform code, optional customer id and optional reason list
 * for a logout call, and lets Android pass it between components as a Parcelable; writeToParcel
 * and the Parcel constructor must handle the five fields in the same order.
 */
package com.app.sugarcosmetics.entity.logout

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class LogOutRequest(
    var token: String,
    var refresh_token: String,
    var os: Int = Constants.OS.android,
    var master_customer_id: String ?= null,
    var reason: ArrayList<String> ?= null
):SugarRequest(), Parcelable {
    /**
     * Reads the fields in writeToParcel's order; a null token or refresh_token in the parcel makes
     * the !! throw, while null id or reason come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(refresh_token)
        parcel.writeInt(os)
        parcel.writeString(master_customer_id)
        parcel.writeStringList(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogOutRequest> {
        override fun createFromParcel(parcel: Parcel): LogOutRequest {
            return LogOutRequest(parcel)
        }

        override fun newArray(size: Int): Array<LogOutRequest?> {
            return arrayOfNulls(size)
        }
    }

}
