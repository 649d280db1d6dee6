/*
 * Carries a gift card recipient's name and email and parcels them as two strings, written by
 * writeToParcel and read back in the same order by the Parcel constructor through CREATOR.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

data class ProductOptionsGiftCard(
	var name : String? = null,
	var email : String? = null
):Parcelable {

	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString()
	) {
	}

	/**
	 * Name must come before email to match the read order.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(email)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ProductOptionsGiftCard> {
		override fun createFromParcel(parcel: Parcel): ProductOptionsGiftCard {
			return ProductOptionsGiftCard(parcel)
		}

		override fun newArray(size: Int): Array<ProductOptionsGiftCard?> {
			return arrayOfNulls(size)
		}
	}

}
