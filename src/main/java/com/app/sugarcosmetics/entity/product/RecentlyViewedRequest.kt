/*
 * Holds a customer id, device id and handle as nullable strings and flattens them into an Android
 * Parcel. The CREATOR companion rebuilds instances through the Parcel constructor.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcel
import android.os.Parcelable

data class RecentlyViewedRequest(
    protected var customer_id: String? = null,
    protected var device_id: String? = null,
    protected var handle: String? = null,
) : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them. A null written with
     * writeString comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customer_id)
        parcel.writeString(device_id)
        parcel.writeString(handle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecentlyViewedRequest> {
        override fun createFromParcel(parcel: Parcel): RecentlyViewedRequest {
            return RecentlyViewedRequest(parcel)
        }

        override fun newArray(size: Int): Array<RecentlyViewedRequest?> {
            return arrayOfNulls(size)
        }
    }
}
