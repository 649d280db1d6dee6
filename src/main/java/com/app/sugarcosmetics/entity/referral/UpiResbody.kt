/*
 * Parcelable holder of a single non-null UPI string, written and read back as one string in the
 * same position.
 */
package com.app.sugarcosmetics.entity.referral

import android.os.Parcel
import android.os.Parcelable

data class UpiResbody(
    var upi : String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(upi)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpiResbody> {
        override fun createFromParcel(parcel: Parcel): UpiResbody {
            // The !! throws a NullPointerException if the parcel holds a null string here, because
            // upi cannot be null.
            return UpiResbody(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UpiResbody?> {
            return arrayOfNulls(size)
        }
    }

}
