/*
 * Holds a status code, a message and an optional Resbody so the result can be passed between
 * Android components as a Parcelable. The parcel constructor reads fields in the order
 * writeToParcel writes them: the statusId flag and value, the message, then a Resbody flag and
 * Resbody's own payload.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class CommentResponse(
    var statusId: Int? = null,
    var message: String? = null,
    val resbody:Resbody? = null

):Parcelable {
    /**
     * Each readInt consumes one int, so a null statusId takes one int (0) and a present one takes
     * two (1, then the value).
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) Resbody.CREATOR.createFromParcel(parcel) else null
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
            resbody.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentResponse> {
        override fun createFromParcel(parcel: Parcel): CommentResponse {
            return CommentResponse(parcel)
        }

        override fun newArray(size: Int): Array<CommentResponse?> {
            return arrayOfNulls(size)
        }
    }

}
