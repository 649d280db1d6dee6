/*
 * Bundles an offers flag, a removed coupon amount and an optional PaymentData, and parcels them in
 * that order. The nested PaymentData is written inline after its own presence int, so its field
 * order becomes part of this class's wire format.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

data class PaymentMode(
    var razorpay_offers:Boolean?,
    var removed_coupon_amt:String?,
    var data:PaymentData? = null
):Parcelable {
    /**
     * The boolean takes two ints, presence then value, and any nonzero value reads as true. For
     * example, razorpay_offers=false with data present gives ints 1, 0, then the string, then 1
     * followed by PaymentData's five strings.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) PaymentData.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a 0/1 presence flag followed by the value
        val offers = razorpay_offers
        if (offers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Encoded as an int because the value is read back with readInt() != 0.
            parcel.writeInt(if (offers) 1 else 0)
        }
        parcel.writeString(removed_coupon_amt)
        val paymentData = data
        if (paymentData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMode> {
        override fun createFromParcel(parcel: Parcel): PaymentMode {
            return PaymentMode(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMode?> {
            return arrayOfNulls(size)
        }
    }
}
