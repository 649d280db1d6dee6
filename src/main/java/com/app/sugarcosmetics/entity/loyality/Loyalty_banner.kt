/*
 * Holds one nullable banner string and round-trips it through an Android Parcel.
 * BannerDetailResponseBody embeds it as its optional loyalty field.
 */
package com.app.sugarcosmetics.entity.loyality

import android.os.Parcel
import android.os.Parcelable

data class Loyalty_banner(
    val banner: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    /**
     * The single string written here is the only value that the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Loyalty_banner> {
        override fun createFromParcel(parcel: Parcel): Loyalty_banner {
            return Loyalty_banner(parcel)
        }

        override fun newArray(size: Int): Array<Loyalty_banner?> {
            return arrayOfNulls(size)
        }
    }
}
