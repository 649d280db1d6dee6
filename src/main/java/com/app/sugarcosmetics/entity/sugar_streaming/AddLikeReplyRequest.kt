/*
 * Carries the video, reply, comment and liked-customer ids for a reply like, and makes them
 * Parcelable as four nullable strings in that fixed order.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class AddLikeReplyRequest(
    var videoId: String? = null,
    var replyId: String? = null,
    var commentId: String? = null,
    var likedCustomerId: String? = null
) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them; if the two orders differ, ids
     * silently land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(replyId)
        parcel.writeString(commentId)
        parcel.writeString(likedCustomerId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddLikeReplyRequest> {
        override fun createFromParcel(parcel: Parcel): AddLikeReplyRequest {
            return AddLikeReplyRequest(parcel)
        }

        override fun newArray(size: Int): Array<AddLikeReplyRequest?> {
            return arrayOfNulls(size)
        }
    }
}
