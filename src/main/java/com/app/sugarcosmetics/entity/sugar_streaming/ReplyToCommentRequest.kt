/*
 * Holds the video, customer, comment and text strings of a comment reply, and copies them through
 * a Parcel. writeToParcel and the Parcel constructor use the same fixed order, so a new field has
 * to go in the same position in both.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class ReplyToCommentRequest(
    var videoId: String? = null,
    var customer_id: String? = null,
    var commentId: String? = null,
    var text: String? = null
): Parcelable {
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
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplyToCommentRequest> {
        override fun createFromParcel(parcel: Parcel): ReplyToCommentRequest {
            return ReplyToCommentRequest(parcel)
        }

        override fun newArray(size: Int): Array<ReplyToCommentRequest?> {
            return arrayOfNulls(size)
        }
    }
}
