/*
 * Holds a message, an optional PreferredCategories body and a status code, and copies itself
 * through an Android Parcel. The write order is message, then body, then status, and the creator
 * reads them back in that same order.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class SugarStreamingUserFeedResponse(
    var message: String? = null,
    var resbody: PreferredCategories? = null,
    var statusId: Int? = null
) : Parcelable {

    // Nullable values are written as a 0/1 presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        val resbody = resbody
        if (resbody == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The body writes its own fields inline, so the PreferredCategories creator must read
            // them right after this flag.
            resbody.writeToParcel(parcel, flags)
        }
        val statusId = statusId
        if (statusId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SugarStreamingUserFeedResponse> {
        override fun createFromParcel(parcel: Parcel): SugarStreamingUserFeedResponse {
            // Kotlin evaluates these arguments left to right, which keeps the reads in the order
            // they were written.
            return SugarStreamingUserFeedResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else PreferredCategories.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<SugarStreamingUserFeedResponse?> {
            return arrayOfNulls(size)
        }
    }
}
