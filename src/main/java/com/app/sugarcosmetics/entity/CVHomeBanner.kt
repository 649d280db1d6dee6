/*
 * Holds three nullable strings and passes them through a Parcel in declaration order, with the
 * private constructor reading them back in that same order.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable

data class CVHomeBanner(
    val url: String?,
    val aboveSP: String?,
    val belowSP: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * No presence flag is written here. CVData writes its own flag before calling this method, so
     * the three strings follow directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(aboveSP)
        parcel.writeString(belowSP)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CVHomeBanner> {
        override fun createFromParcel(parcel: Parcel): CVHomeBanner {
            return CVHomeBanner(parcel)
        }

        override fun newArray(size: Int): Array<CVHomeBanner?> {
            return arrayOfNulls(size)
        }
    }

}
