/*
 * Holds one UPI app entry as three nullable strings and writes them to a Parcel and reads them
 * back in the same order: package name, app name, then pay type. Changing the order on one side
 * without the other would shift every field into the wrong property.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable

// UPI Structure
data class JusUPI(
    val packageName: String?,
    val appName: String?,
    val payType: String?
) : 
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString() 
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(appName)
        parcel.writeString(payType)
    }

    override fun describeContents(): Int {
        return 0 
    }

    companion object CREATOR : Parcelable.Creator<JusUPI> {
        override fun createFromParcel(parcel: Parcel): JusUPI {
            return JusUPI(parcel)
        }

        override fun newArray(size: Int): Array<JusUPI?> {
            return arrayOfNulls(size)
        }
    }
}
