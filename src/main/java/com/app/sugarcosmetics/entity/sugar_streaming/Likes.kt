/*
 * Holds one like record of seven nullable fields and writes them to a Parcel in a fixed order.
 * Creator reads them back in that same order, so changing or adding a field on one side only
 * shifts every later value.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Likes(
    val videoId: String? = null,
    val customerId: String? = null,
    val replyId: String? = null,
    val customerName: String? = null,
    val likesCount: Int? = null,
    val postedAt: String? = null,
    val text: String? = null,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(customerId)
        parcel.writeString(replyId)
        parcel.writeString(customerName)
        // Presence flag first, then the value only when present
        if (likesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: likesCount 5 writes 1 then 5, while null writes only 0.
            parcel.writeInt(likesCount)
        }
        parcel.writeString(postedAt)
        parcel.writeString(text)
    }

    class Creator : Parcelable.Creator<Likes> {
        override fun createFromParcel(parcel: Parcel): Likes {
            return Likes(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Likes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Likes> = Creator()
    }

}
