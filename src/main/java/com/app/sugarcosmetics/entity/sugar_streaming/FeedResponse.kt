/*
 * Wraps a status code, a message and a list of UserFeed entries so a feed result can travel as a
 * Parcelable. writeToParcel emits statusId behind a flag, the message, then a flag, the list size
 * and each UserFeed's own payload, and the parcel constructor reads them back in that order
 * through UserFeed.CREATOR.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class FeedResponse(
    var statusId: Int? = null,
    var message: String? = null,
    val resbody:ArrayList<UserFeed>? = null

): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<UserFeed>(size)
            for (index in 0 until size) {
                list.add(UserFeed.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        val statusId = this.statusId
        if (statusId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusId)
        }
        parcel.writeString(message)
        val resbody = this.resbody
        if (resbody == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two feeds write 1, 2 and then both payloads; an empty list writes 1, 0 and reads
            // back as an empty list, not null.
            parcel.writeInt(resbody.size)
            for (feed in resbody) {
                feed.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedResponse> {
        override fun createFromParcel(parcel: Parcel): FeedResponse {
            return FeedResponse(parcel)
        }

        override fun newArray(size: Int): Array<FeedResponse?> {
            return arrayOfNulls(size)
        }
    }

}
