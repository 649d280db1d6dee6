/*
 * Pairs a customer id with a video id for a view and makes the pair Parcelable, writing
 * customer_id before videoId.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class AddViewRequest(
    var customer_id: String? = null,
    var videoId: String? = null
) : Parcelable {
    /**
     * Reads customer_id and then videoId, the order writeToParcel uses, so the two ids are not
     * swapped when the object is rebuilt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customer_id)
        parcel.writeString(videoId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddViewRequest> {
        override fun createFromParcel(parcel: Parcel): AddViewRequest {
            return AddViewRequest(parcel)
        }

        override fun newArray(size: Int): Array<AddViewRequest?> {
            return arrayOfNulls(size)
        }
    }
}
