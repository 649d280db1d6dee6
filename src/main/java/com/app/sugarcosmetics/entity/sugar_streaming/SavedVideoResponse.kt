/*
 * Carries a status code, a message and an optional list of UserFeed items for saved videos, and
 * copies them through a Parcel. writeToParcel and the Parcel constructor handle statusId, then
 * message, then the feed list. Each feed item uses UserFeed's own parcel methods.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class SavedVideoResponse(
    var statusId: Int? = null,
    var message: String? = null,
    val resbody: ArrayList<UserFeed>? = null
): Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The item count follows a flag of 1. Three feeds are written as 1, 3 and then the
            // three items, so a null list and an empty list stay distinct.
            val size = parcel.readInt()
            ArrayList<UserFeed>(size).apply {
                repeat(size) { add(UserFeed.CREATOR.createFromParcel(parcel)) }
            }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This local copy lets the mutable statusId be smart-cast to Int before it is written.
        val statusId = statusId
        if (statusId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusId)
        }
        parcel.writeString(message)
        if (resbody == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resbody.size)
            for (feed in resbody) {
                feed.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavedVideoResponse> {
        override fun createFromParcel(parcel: Parcel): SavedVideoResponse {
            return SavedVideoResponse(parcel)
        }

        override fun newArray(size: Int): Array<SavedVideoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
