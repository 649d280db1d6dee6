/*
 * Carries a nullable name/value string pair and parcels it as two strings in a fixed order.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class Properties(
    val name: String?,
    val value: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Properties> {
        override fun createFromParcel(parcel: Parcel): Properties {
            // These reads must run in the same order as the writes, or name and value would swap
            // on restore.
            return Properties(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Properties?> {
            return arrayOfNulls(size)
        }
    }
}
