/*
 * Carries a status code, a message and an optional list of Replies, and copies them into an
 * Android Parcel and back. The Parcel constructor reads fields in the same order that
 * writeToParcel writes them: statusId, then message, then the list, with each reply handled by
 * Replies' own parcel methods.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class RepliesResponse(
    var statusId: Int? = null,
    var message: String? = null,
    val resbody: ArrayList<Replies>? = null
): Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // A size is read only after a flag of 1. Two replies are written as 1, 2 and then both
            // replies, so an empty list (flag 1, size 0) comes back empty, not null.
            val size = parcel.readInt()
            ArrayList<Replies>(size).apply {
                repeat(size) { add(Replies.CREATOR.createFromParcel(parcel)) }
            }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This local copy lets the mutable statusId be smart-cast to Int after the null check.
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
            for (replies in resbody) {
                replies.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RepliesResponse> {
        override fun createFromParcel(parcel: Parcel): RepliesResponse {
            return RepliesResponse(parcel)
        }

        override fun newArray(size: Int): Array<RepliesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
