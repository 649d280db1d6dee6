/*
 * Carries a transaction's status and error fields as three nullable strings and makes them
 * Parcelable.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable

data class JusPayTxnObj(
    val status: String?,
    val error_code: String?,
    val error_message: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(error_code)
        out.writeString(error_message)
    }

    companion object CREATOR : Parcelable.Creator<JusPayTxnObj> {
        override fun createFromParcel(parcel: Parcel): JusPayTxnObj {
            // Reads the strings in the same order writeToParcel wrote them. Reordering either side
            // would swap status, code and message.
            return JusPayTxnObj(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<JusPayTxnObj?> {
            return arrayOfNulls(size)
        }
    }
}
