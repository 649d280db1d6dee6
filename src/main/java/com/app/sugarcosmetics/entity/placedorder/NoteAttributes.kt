package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class NoteAttributes(
    var name: String?,
    var value: String?
) : Parcelable {
    /**
     * Reads name then value, matching writeToParcel; readString and writeString keep null values
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoteAttributes> {
        override fun createFromParcel(parcel: Parcel): NoteAttributes {
            return NoteAttributes(parcel)
        }

        override fun newArray(size: Int): Array<NoteAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
