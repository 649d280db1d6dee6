/*
 * Holds one comment's video, customer and comment identifiers, its author name, counts, post time,
 * text and liked state as a Parcelable. writeToParcel and the parcel constructor must walk the
 * nine fields in the same order, because the parcel stores values by position only.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class Comments(
    val videoId:String? = null,
    val customerId:String? = null,
    val commentId:String? = null,
    val customerName:String? = null,
    val likesCount:Int? = null,
    val postedAt:String? = null,
    val repliesCount:Int? = null,
    val text:String? = null,
    val isLiked: Boolean?=null
): Parcelable {
    /**
     * Strings keep their own null marker through readString, while each nullable number is
     * preceded by a presence flag that decides whether a value is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(customerId)
        parcel.writeString(commentId)
        parcel.writeString(customerName)
        // Nullable values are preceded by a 0/1 presence flag
        val likesCount = this.likesCount
        if (likesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likesCount)
        }
        parcel.writeString(postedAt)
        val repliesCount = this.repliesCount
        if (repliesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(repliesCount)
        }
        parcel.writeString(text)
        // isLiked becomes two ints: false writes 1 then 0, true writes 1 then 1, and null writes a
        // single 0, which the constructor maps back to the same three cases.
        val isLiked = this.isLiked
        if (isLiked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLiked) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comments> {
        override fun createFromParcel(parcel: Parcel): Comments {
            return Comments(parcel)
        }

        override fun newArray(size: Int): Array<Comments?> {
            return arrayOfNulls(size)
        }
    }

}
