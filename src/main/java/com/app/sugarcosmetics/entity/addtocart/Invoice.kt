/*
 * Holds the cart's price summary so it can be passed between Android components as a Parcelable.
 * It covers taxes, subtotal, discount, total, shipping, loyalty, free-shipping, COD and
 * convenience-fee values. All amounts are strings except cvDiscount, which is a Double. The two
 * Booleans and the Double are written as a presence flag followed by the value. writeToParcel and
 * the Parcel constructor must list the fields in the same order.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

data class Invoice(
    var taxes: String? = null,
    var subtotal: String? = null,
    var discount_code: String? = null,
    var discount_price: String? = null,
    var total: String? = null,
    var shipping: String? = null,
    var loyalty_discount: String? = null,
    var amountForFreeShipping: String? = null,
    var isFreeShipping: Boolean? = null,
    var codTotal: String? = null,
    var convenienceFee: String? = null,
    var isConvenienceFee: Boolean? = null,
    val cvDiscount: Double? = null,

    ) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Eight strings come before the first flag; if the order differs on read, every later
        // field is shifted.
        parcel.writeString(taxes)
        parcel.writeString(subtotal)
        parcel.writeString(discount_code)
        parcel.writeString(discount_price)
        parcel.writeString(total)
        parcel.writeString(shipping)
        parcel.writeString(loyalty_discount)
        parcel.writeString(amountForFreeShipping)
        // The var is copied to a local because a mutable property cannot be smart-cast to
        // non-null; true writes 1,1, false writes 1,0 and null writes 0.
        val freeShipping = isFreeShipping
        if (freeShipping == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (freeShipping) 1 else 0)
        }
        parcel.writeString(codTotal)
        parcel.writeString(convenienceFee)
        // Uses the same local-copy pattern, and the same 1,1 / 1,0 / 0 encoding, as
        // isFreeShipping.
        val hasConvenienceFee = isConvenienceFee
        if (hasConvenienceFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasConvenienceFee) 1 else 0)
        }
        // cvDiscount is a val, so it smart-casts without a local; 2.5 writes 1 then 2.5.
        if (cvDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(cvDiscount)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice {
            return Invoice(parcel)
        }

        /**
         * Returns an array of null slots for the Parcel framework to fill.
         */
        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }
    }
}
