/*
 * Holds three nullable strings and parcels them as a flat sequence. writeToParcel writes appName,
 * payKey and payType in that order, and the Parcel constructor reads them back in the same order.
 * Changing the order on only one side would put values into the wrong fields.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable

data class JusPayLater(
    val appName: String?,
    val payKey: String?,
    val payType: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appName)
        parcel.writeString(payKey)
        parcel.writeString(payType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JusPayLater> {
        override fun createFromParcel(parcel: Parcel): JusPayLater {
            return JusPayLater(parcel)
        }

        override fun newArray(size: Int): Array<JusPayLater?> {
            return arrayOfNulls(size)
        }
    }
}
