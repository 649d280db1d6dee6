/*
 * Holds a saved VPA with its id, pay type and a delete flag, and writes it to and reads it from a
 * Parcel in field order.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable

data class JusVPA (
    val id: Int?,
    val vpa: String?,
    val payType: String?,
    var isDeleteEnabled: Boolean = false,
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    /**
     * A null id is written as a single 0, otherwise 1 and then the id follow, so id 7 writes 1, 7
     * and an absent id writes only 0, matching the read in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(vpa)
        parcel.writeString(payType)
        // The flag is stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isDeleteEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JusVPA> {
        override fun createFromParcel(parcel: Parcel): JusVPA {
            return JusVPA(parcel)
        }

        override fun newArray(size: Int): Array<JusVPA?> {
            return arrayOfNulls(size)
        }
    }
}
