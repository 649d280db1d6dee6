/*
 * Carries a video id and comment text as a SugarRequest, and makes them Parcelable as two nullable
 * strings with videoId first.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class CommentRequest(var videoId: String? = null, var text: String? = null) : SugarRequest(),
    Parcelable {
    /**
     * Reads videoId and then text, matching writeToParcel; either field may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(text)
    }

    /**
     * CREATOR rebuilds instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CommentRequest> {
        override fun createFromParcel(parcel: Parcel): CommentRequest {
            return CommentRequest(parcel)
        }

        override fun newArray(size: Int): Array<CommentRequest?> {
            return arrayOfNulls(size)
        }
    }
}
