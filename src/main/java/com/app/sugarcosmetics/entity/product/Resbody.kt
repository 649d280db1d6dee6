/*
 * Wraps an optional list of UserFeed items and makes it parcelable. It writes a presence flag,
 * then the list size, then each item through UserFeed's own parcel methods. Reading mirrors
 * writing step for step, so the two must change together.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.sugar_streaming.UserFeed

data class Resbody(
    val shortVideosPlaylist: ArrayList<UserFeed>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading 0/1 flag marks whether the list is present
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size drives exactly that many item reads. Writing two feeds emits 1, then 2,
            // then both feeds in order.
            val size = parcel.readInt()
            ArrayList<UserFeed>(size).apply {
                repeat(size) { add(UserFeed.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list still writes flag 1 and size 0, so it round-trips as an empty list rather
        // than null.
        if (shortVideosPlaylist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shortVideosPlaylist.size)
            for (feed in shortVideosPlaylist) {
                feed.writeToParcel(parcel, flags)
            }
        }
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
