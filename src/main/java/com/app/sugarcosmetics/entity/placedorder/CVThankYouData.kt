/*
 * Holds an optional thank-you banner string and expiry date string, and parcels them as two plain
 * strings with no flags.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class CVThankYouData(
    val thankyouBanner: String?,
    val expiry_date: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thankyouBanner)
        parcel.writeString(expiry_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CVThankYouData> {
        override fun createFromParcel(parcel: Parcel): CVThankYouData {
            // The reads follow write order, banner first and then expiry date. Swapping either
            // side would put each string into the other field.
            return CVThankYouData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CVThankYouData?> {
            return arrayOfNulls(size)
        }
    }
}
