/*
 * Holds a cart invoice's money figures as strings, plus a free-shipping flag, and makes them
 * Parcelable so they can be passed through Android Parcels. writeToParcel writes the fields in
 * declaration order, and Creator reads them back in that same order to rebuild the object.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable

data class AddToCartInvoice(
    val amountForFreeShipping: String,
    val discount_code: String,
    val discount_price: String,
    val free_shipping_limit: String,
    val loyalty_discount: String,
    val shipping: String,
    val subtotal: String,
    val taxes: String,
    val total: String,
    val isFreeShipping:Boolean,
    val cvBenefits:String,
) :  Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amountForFreeShipping)
        parcel.writeString(discount_code)
        parcel.writeString(discount_price)
        parcel.writeString(free_shipping_limit)
        parcel.writeString(loyalty_discount)
        parcel.writeString(shipping)
        parcel.writeString(subtotal)
        parcel.writeString(taxes)
        parcel.writeString(total)
        // The flag is stored as an int, 1 for true and 0 for false, and createFromParcel maps any
        // nonzero value back to true.
        parcel.writeInt(if (isFreeShipping) 1 else 0)
        parcel.writeString(cvBenefits)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddToCartInvoice> {
        override fun createFromParcel(parcel: Parcel): AddToCartInvoice {
            // Each read must follow writeToParcel's order exactly. Every string is asserted
            // non-null with !!, so a null string in the parcel throws NullPointerException rather
            // than building a partial invoice.
            return AddToCartInvoice(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddToCartInvoice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddToCartInvoice> = Creator()
    }
}
