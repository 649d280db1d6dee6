/*
 * Pairs a page of Comments with a nextPage string and copies both through a Parcel. It writes a
 * count, then each comment through Comments' own parcel methods, then the string.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class Resbody(
    val comments: ArrayList<Comments>,
    val nextPage: String
): Parcelable {
    /**
     * Both fields are non-null, so there is no presence flag. If the Parcel holds a null string
     * for nextPage, the !! throws while reading.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<Comments>(size).apply {
                repeat(size) { add(Comments.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(comments.size)
        for (comment in comments) {
            comment.writeToParcel(parcel, flags)
        }
        parcel.writeString(nextPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Resbody> {
        override fun createFromParcel(parcel: Parcel): Resbody {
            return Resbody(parcel)
        }

        override fun newArray(size: Int): Array<Resbody?> {
            return arrayOfNulls(size)
        }
    }
}
