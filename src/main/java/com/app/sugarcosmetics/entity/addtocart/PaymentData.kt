/*
 * Holds five nullable strings that make up a payment selection and parcels them as a flat
 * sequence. Reading in the constructor mirrors writeToParcel one string at a time.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

data class PaymentData(
    var paymentMode: String?=null,
    var subPaymentMode: String?=null,
    var offerId:String?=null,
    var discount_type:String?=null,
    var paymentName:String?=null
):Parcelable {
    /**
     * Position is the only key here: all five fields are strings, so swapping two writes without
     * swapping the matching reads would silently exchange their values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nulls need no presence flag because writeString/readString already carry null.
        parcel.writeString(paymentMode)
        parcel.writeString(subPaymentMode)
        parcel.writeString(offerId)
        parcel.writeString(discount_type)
        parcel.writeString(paymentName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentData> {
        override fun createFromParcel(parcel: Parcel): PaymentData {
            return PaymentData(parcel)
        }

        override fun newArray(size: Int): Array<PaymentData?> {
            return arrayOfNulls(size)
        }
    }
}
