/*
 * Carries the video, customer and comment identifiers for deleting a comment, as a mutable
 * Parcelable. The three strings are written and read in one fixed order, videoId, customerId then
 * commentId, and readString restores nulls.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class DeleteCommentRequest(
    var videoId:String? = null,
    var customerId:String? = null,
    var commentId:String? = null
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Reordering these writes without changing the constructor would swap identifiers on the
     * reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(customerId)
        parcel.writeString(commentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteCommentRequest> {
        override fun createFromParcel(parcel: Parcel): DeleteCommentRequest {
            return DeleteCommentRequest(parcel)
        }

        override fun newArray(size: Int): Array<DeleteCommentRequest?> {
            return arrayOfNulls(size)
        }
    }

}
