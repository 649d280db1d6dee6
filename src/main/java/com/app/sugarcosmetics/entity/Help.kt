/*
 * Holds a value, a type label and an Int logo, and round-trips them through a Parcel in that fixed
 * order.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable

data class Help(val Value: String,val Type: String,val logo: Int):Parcelable {
    /**
     * The !! on each string throws if a null string is read; writeToParcel never writes null,
     * because both properties are non-null.
     */
    private constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Value)
        parcel.writeString(Type)
        parcel.writeInt(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Help> {
        override fun createFromParcel(parcel: Parcel): Help {
            return Help(parcel)
        }

        override fun newArray(size: Int): Array<Help?> {
            return arrayOfNulls(size)
        }
    }

}
