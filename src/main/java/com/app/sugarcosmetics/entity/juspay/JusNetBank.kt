/*
 * Holds a bank name, a pay key and a pay type so they can be passed in a Parcel.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable

data class JusNetBank(
    val bankName: String?,
    val payKey: String?,
    val payType: String?
) : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them. Any of them may come
     * back null, since all three fields are nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeString(payKey)
        parcel.writeString(payType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JusNetBank> {
        override fun createFromParcel(parcel: Parcel): JusNetBank {
            return JusNetBank(parcel)
        }

        override fun newArray(size: Int): Array<JusNetBank?> {
            return arrayOfNulls(size)
        }
    }
}
