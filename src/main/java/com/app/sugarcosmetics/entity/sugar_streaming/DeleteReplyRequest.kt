/*
 * Carries the video, customer, comment and reply identifiers for deleting a reply, packaged as a
 * Parcelable. Writing and reading follow the same order of four strings, so both sides must change
 * together.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class DeleteReplyRequest(
    var videoId:String? = null,
    var customerId:String? = null,
    var commentId:String? = null,
    var replyId:String? = null
):Parcelable {
    /**
     * These four readString calls mirror writeToParcel, and a null written for any identifier
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(customerId)
        parcel.writeString(commentId)
        parcel.writeString(replyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteReplyRequest> {
        override fun createFromParcel(parcel: Parcel): DeleteReplyRequest {
            return DeleteReplyRequest(parcel)
        }

        override fun newArray(size: Int): Array<DeleteReplyRequest?> {
            return arrayOfNulls(size)
        }
    }

}
