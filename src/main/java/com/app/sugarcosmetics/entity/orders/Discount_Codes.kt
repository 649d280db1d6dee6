/*
 * Carries a discount code with its amount and type, all required strings, parcelled in the order
 * amount, code, type.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class Discount_Codes(
    
    var amount: String,
    var code: String,
    var type: String

): Parcelable{
    /**
     * The !! turns a null read into a NullPointerException. Only parcels produced by writeToParcel
     * are accepted, because it never writes null for these non-null fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(code)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Discount_Codes> {
        override fun createFromParcel(parcel: Parcel): Discount_Codes {
            return Discount_Codes(parcel)
        }

        override fun newArray(size: Int): Array<Discount_Codes?> {
            return arrayOfNulls(size)
        }
    }

}
