/*
 * Holds the customer and video ids of a save-video request, and copies them through a Parcel as
 * two strings. customer_id goes first, and the Parcel constructor has to read them in that same
 * order.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class SaveVideoRequest(
    var customer_id: String? = null,
    var videoId: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customer_id)
        parcel.writeString(videoId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveVideoRequest> {
        override fun createFromParcel(parcel: Parcel): SaveVideoRequest {
            return SaveVideoRequest(parcel)
        }

        override fun newArray(size: Int): Array<SaveVideoRequest?> {
            return arrayOfNulls(size)
        }
    }
}
