/*
 * Carries a customer and video identifier pair as an Android Parcelable, with writeToParcel and
 * the CREATOR writing and reading both strings in the same order.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class VideoAddLikeRequest(
        var customer_id: String? = null,
        var videoId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customer_id)
        parcel.writeString(videoId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoAddLikeRequest> {
        /**
         * Reads customer_id first and then videoId, matching the write order; swapping either side
         * would silently exchange the two fields.
         */
        override fun createFromParcel(parcel: Parcel): VideoAddLikeRequest {
            return VideoAddLikeRequest(
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoAddLikeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
