/*
 * Holds a payment method's type, name and description as three nullable strings and parcels them
 * with no presence markers, so the constructor must read them in the same order writeToParcel
 * writes them.
 */
package com.app.sugarcosmetics.entity.razorpay

import android.os.Parcel
import android.os.Parcelable

data class MethodList(
    var paymentMethodType:String?=null,
    var paymentMethod :String?=null,
    var description:String?=null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString carries null itself, so no marker is needed here.
        parcel.writeString(paymentMethodType)
        parcel.writeString(paymentMethod)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MethodList> {
        override fun createFromParcel(parcel: Parcel): MethodList {
            return MethodList(parcel)
        }

        override fun newArray(size: Int): Array<MethodList?> {
            return arrayOfNulls(size)
        }
    }
}
