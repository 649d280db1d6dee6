/*
 * Bundles card details and a pay type as seven non-null strings that travel in a Parcel, written
 * and read in the same field order.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable

data class JusPayCard(
    val cardNumber: String,
    val cardExpiryMonth: String,
    val cardExpiryYear: String,
    val cardCVV: String,
    val cardName: String,
    val cardCompany: String,
    val payType: String
) : Parcelable {
    /**
     * Each readString result is asserted non-null with !!. This holds for parcels made by
     * writeToParcel, because the fields are non-null. A parcel holding null at any of the seven
     * positions throws a NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
        parcel.writeString(cardExpiryMonth)
        parcel.writeString(cardExpiryYear)
        parcel.writeString(cardCVV)
        parcel.writeString(cardName)
        parcel.writeString(cardCompany)
        parcel.writeString(payType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JusPayCard> {
        override fun createFromParcel(parcel: Parcel): JusPayCard {
            return JusPayCard(parcel)
        }

        override fun newArray(size: Int): Array<JusPayCard?> {
            return arrayOfNulls(size)
        }
    }
}
