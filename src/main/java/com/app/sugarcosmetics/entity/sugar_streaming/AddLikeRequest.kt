/*
 * Carries the video, customer, comment and liked-customer ids for a like, and writes them to a
 * Parcel as four nullable strings that CREATOR rebuilds.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class AddLikeRequest(
    var videoId: String? = null,
    var customer_id: String? = null,
    var commentId: String? = null,
    var likedCustomerId: String? = null
) : Parcelable {
    /**
     * Field order here must mirror writeToParcel, and any id written as null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(customer_id)
        parcel.writeString(commentId)
        parcel.writeString(likedCustomerId)
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddLikeRequest> {
        override fun createFromParcel(parcel: Parcel): AddLikeRequest {
            return AddLikeRequest(parcel)
        }

        override fun newArray(size: Int): Array<AddLikeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
