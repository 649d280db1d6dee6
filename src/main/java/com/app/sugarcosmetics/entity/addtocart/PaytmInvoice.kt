/*
 * Holds invoice amounts as nullable strings and lets them travel between Android components as a
 * Parcel. writeToParcel writes the six fields in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

data class PaytmInvoice(
	var taxes: String? = null,
	var subtotal: String? = null,
	var discount_code: String? = null,
	var discount_price: String? = null,
	var total: String? = null,
	var shipping: String? = null,
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	) {
	}

	/**
	 * The order must match the Parcel constructor. writeString accepts null, so no presence flag
	 * is needed here.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(taxes)
		parcel.writeString(subtotal)
		parcel.writeString(discount_code)
		parcel.writeString(discount_price)
		parcel.writeString(total)
		parcel.writeString(shipping)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PaytmInvoice> {
		override fun createFromParcel(parcel: Parcel): PaytmInvoice {
			return PaytmInvoice(parcel)
		}

		override fun newArray(size: Int): Array<PaytmInvoice?> {
			return arrayOfNulls(size)
		}
	}

}
