/*
 * Holds an optional numeric reason id and a cancellation text, and parcels the id behind a
 * presence flag because an Int cannot be written as null.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class Reason(
    val reason_id: Int?,
    val cancellationReason: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (reason_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reason_id)
        }
        parcel.writeString(cancellationReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reason> {
        override fun createFromParcel(parcel: Parcel): Reason {
            return Reason(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }
    }
}
