/*
 * Carries one nullable video id through an Android Parcel; writeToParcel and the nested Creator
 * share a single-string layout, so a written request reads back equal.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LikeRequest(var videoId: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LikeRequest> {
        override fun createFromParcel(parcel: Parcel): LikeRequest {
            // A null id written with writeString comes back as null here, so a missing id survives
            // the round trip.
            return LikeRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<LikeRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LikeRequest> = Creator()
    }

}
