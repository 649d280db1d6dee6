/*
 * Holds one reply on a streamed video and parcels it by hand so it can pass through Android
 * Parcels. writeToParcel and Creator.createFromParcel share one fixed field order. The likes count
 * and the like state each follow a 0/1 null flag, and strings use the Parcel's own null handling.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class Replies (
        val videoId: String? = null,
        val customerId: String? = null,
        val replyId: String? = null,
        val customerName: String? = null,
        val likesCount: Int? = null,
        val postedAt: String? = null,
        val text: String? = null,
        val isLiked: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(customerId)
        parcel.writeString(replyId)
        parcel.writeString(customerName)
        if (likesCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(likesCount)
        }
        parcel.writeString(postedAt)
        parcel.writeString(text)
        // isLiked is written as two ints: false gives 1, 0, which reads back as flag 1 and then 0
        // != 0, so false; null gives only 0.
        if (isLiked == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLiked) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Replies> {
        override fun createFromParcel(parcel: Parcel): Replies {
            // Reads must follow the write order exactly, because the constructor arguments are
            // positional.
            return Replies(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<Replies?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Replies> = Creator()
    }
}
