/*
 * Parcels a recurring payment's status and failure reason as two nullable strings, written and
 * read back in that order.
 */
package com.app.sugarcosmetics.entity.razorpay

import android.os.Parcel
import android.os.Parcelable

data class RecurringDetails(
    var status: String?,
    var failureReason: String?
) :Parcelable{
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {}

    /**
     * The int parameter is the flags argument and goes unused, since only strings are written and
     * either may be null.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(status)
        parcel.writeString(failureReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecurringDetails> {
        override fun createFromParcel(parcel: Parcel): RecurringDetails {
            return RecurringDetails(parcel)
        }

        override fun newArray(size: Int): Array<RecurringDetails?> {
            return arrayOfNulls(size)
        }
    }
}
