/*
 * Holds the optional texts for a thank-you screen as nullable strings, and moves them across
 * Android parcels by writing each one in turn and reading them back in the same order.
 */
package com.app.sugarcosmetics.entity.clubvellvette

import android.os.Parcel
import android.os.Parcelable

data class CVThankYouResbody(
    val expiry_date: String? = null,
    val freeShippingText: String? = null,
    val lastText: String? = null,
    val memberShipExpiryText: String? = null,
    val percentOffText: String? = null,
    val thankyouText: String? = null,
    val payCTA: String? = null

) : Parcelable {
    /**
     * Reads the seven strings in the order writeToParcel writes them; reordering either side would
     * silently swap texts, for example expiry_date would land in freeShippingText.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Null fields are written as null strings and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expiry_date)
        parcel.writeString(freeShippingText)
        parcel.writeString(lastText)
        parcel.writeString(memberShipExpiryText)
        parcel.writeString(percentOffText)
        parcel.writeString(thankyouText)
        parcel.writeString(payCTA)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CVThankYouResbody> {
        override fun createFromParcel(parcel: Parcel): CVThankYouResbody {
            return CVThankYouResbody(parcel)
        }

        override fun newArray(size: Int): Array<CVThankYouResbody?> {
            return arrayOfNulls(size)
        }
    }
}
